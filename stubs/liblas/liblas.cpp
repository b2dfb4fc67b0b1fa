// Stand-in for libLAS: reads LAS 1.0 to 1.3, point formats 0 to 5; no LAZ.
#include "liblas.h"
#include <cstdint>
#include <cstring>

LASReader *LASReader_Create(const char *filename) {
    FILE *file = fopen(filename, "rb");
    unsigned char h[227];
    if (!file) return NULL;
    if (fread(h, 1, 227, file) != 227 || memcmp(h, "LASF", 4) || h[104] > 5) {
        fclose(file);
        return NULL;
    }
    LASReader *reader = new LASReader{h[104], h[105] | h[106] << 8, 0, {}, {}, file};
    memcpy(&reader->count, h + 107, 4);
    memcpy(reader->scale, h + 131, 24);
    memcpy(reader->offset, h + 155, 24);
    fseek(file, h[96] | h[97] << 8 | h[98] << 16 | h[99] << 24, SEEK_SET);
    return reader;
}

bool LASReader_GetNextPoint(LASReader *reader, double xyz[3], int rgb[3]) {
    unsigned char p[65536];
    if (!reader->count || fread(p, 1, reader->length, reader->file) != (size_t) reader->length) return false;
    reader->count--;
    int f = reader->format, at = f == 2 ? 20 : f == 3 || f == 5 ? 28 : 0;
    for (int i = 0; i < 3; i++) {
        int32_t v;
        memcpy(&v, p + 4 * i, 4);
        xyz[i] = v * reader->scale[i] + reader->offset[i];
        rgb[i] = at ? p[at + 2 * i] | p[at + 2 * i + 1] << 8 : 0;
    }
    return true;
}

void LASReader_Destroy(LASReader *reader) {
    fclose(reader->file);
    delete reader;
}
