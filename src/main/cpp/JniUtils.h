#pragma once
#include <jni.h>

jobject jniNew(JNIEnv *env, const char *cls, const char *sig, ...);
