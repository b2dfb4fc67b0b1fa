// Stand-in for libLAS: reads LAS 1.0 to 1.3, point formats 0 to 5; no LAZ.
#pragma once
#include <cstdio>

struct LASReader { int format, length; unsigned int count; double scale[3], offset[3]; FILE *file; };

LASReader *LASReader_Create(const char *filename);
bool LASReader_GetNextPoint(LASReader *reader, double xyz[3], int rgb[3]);
void LASReader_Destroy(LASReader *reader);
