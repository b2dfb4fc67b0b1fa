#include "JniUtils.h"
#include "liblas.h"
#include <sqlite3.h>

static LASReader *openReader(JNIEnv *env, jstring filename) {
    const char *name = env->GetStringUTFChars(filename, NULL);
    LASReader *reader = LASReader_Create(name);
    env->ReleaseStringUTFChars(filename, name);
    return reader;
}

static bool exec(sqlite3 *db, const char *sql) {
    return !sqlite3_exec(db, sql, NULL, NULL, NULL);
}

extern "C" {

JNIEXPORT jobject JNICALL Java_cn_cyroza_liblas_LasReader_readHeader(JNIEnv *env, jclass, jstring filename) {
    LASReader *reader = openReader(env, filename);
    if (!reader) return NULL;
    jobject header = jniNew(env, "cn/cyroza/liblas/LasHeader", "(IJ)V", reader->format, (jlong) reader->count);
    LASReader_Destroy(reader);
    return header;
}

JNIEXPORT jobject JNICALL Java_cn_cyroza_liblas_LasReader_read2(JNIEnv *env, jclass, jstring filename, jint count) {
    LASReader *reader = openReader(env, filename);
    if (!reader) return NULL;
    jobject list = jniNew(env, "java/util/ArrayList", "()V");
    jmethodID add = env->GetMethodID(env->GetObjectClass(list), "add", "(Ljava/lang/Object;)Z");
    double xyz[3];
    int rgb[3];
    for (jint i = 0; i != count && LASReader_GetNextPoint(reader, xyz, rgb); i++) {
        jobject point = jniNew(env, "cn/cyroza/liblas/LasPoint", "(DDDIII)V", xyz[0], xyz[1], xyz[2], rgb[0], rgb[1], rgb[2]);
        env->CallBooleanMethod(list, add, point);
        env->DeleteLocalRef(point);
    }
    LASReader_Destroy(reader);
    return list;
}

JNIEXPORT jobject JNICALL Java_cn_cyroza_liblas_LasReader_read(JNIEnv *env, jclass c, jstring filename) {
    return Java_cn_cyroza_liblas_LasReader_read2(env, c, filename, -1);
}

JNIEXPORT jint JNICALL Java_cn_cyroza_liblas_LasReader_readColorBit(JNIEnv *env, jclass, jstring filename) {
    LASReader *reader = openReader(env, filename);
    if (!reader) return -1;
    int f = reader->format, bits = f == 2 || f == 3 || f == 5 ? 8 : 0;
    double xyz[3];
    int rgb[3];
    while (bits == 8 && LASReader_GetNextPoint(reader, xyz, rgb))
        if (rgb[0] > 255 || rgb[1] > 255 || rgb[2] > 255) bits = 16;
    LASReader_Destroy(reader);
    return bits;
}

JNIEXPORT jboolean JNICALL Java_cn_cyroza_liblas_LasReader_toSqlite(JNIEnv *env, jclass, jstring filename, jstring dbName, jint tabFlag, jint colorBitSize, jint batchSize) {
    LASReader *reader = openReader(env, filename);
    if (!reader) return false;
    const char *name = env->GetStringUTFChars(dbName, NULL);
    sqlite3 *db;
    sqlite3_stmt *insert = NULL;
    bool ok = !sqlite3_open(name, &db)
        && (tabFlag != 1 || exec(db, "DROP TABLE IF EXISTS points; CREATE TABLE points (x double, y double, z double, r int, g int, b int)"))
        && !sqlite3_prepare_v2(db, "INSERT INTO points VALUES (?, ?, ?, ?, ?, ?)", -1, &insert, NULL) && exec(db, "BEGIN");
    env->ReleaseStringUTFChars(dbName, name);
    double xyz[3];
    int rgb[3];
    for (long n = 1; ok && LASReader_GetNextPoint(reader, xyz, rgb); n++) {
        for (int i = 0; i < 3; i++) {
            sqlite3_bind_double(insert, i + 1, xyz[i]);
            sqlite3_bind_int(insert, i + 4, colorBitSize == 16 ? rgb[i] >> 8 : rgb[i]);
        }
        ok = sqlite3_step(insert) == SQLITE_DONE && !sqlite3_reset(insert) && (n % batchSize || exec(db, "COMMIT; BEGIN"));
    }
    ok = ok && exec(db, "COMMIT");
    sqlite3_finalize(insert);
    sqlite3_close(db);
    LASReader_Destroy(reader);
    return ok;
}
}
