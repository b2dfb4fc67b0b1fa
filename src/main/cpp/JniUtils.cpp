#include "JniUtils.h"
#include <cstdarg>

jobject jniNew(JNIEnv *env, const char *cls, const char *sig, ...) {
    jclass c = env->FindClass(cls);
    va_list args;
    va_start(args, sig);
    jobject object = env->NewObjectV(c, env->GetMethodID(c, "<init>", sig), args);
    va_end(args);
    env->DeleteLocalRef(c);
    return object;
}
