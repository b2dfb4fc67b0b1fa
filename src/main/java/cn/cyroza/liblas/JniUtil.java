/*
 * Loads the JniUtils, liblas and liblasJNI native libraries, in that order, from a plugins folder
 * relative to the working directory.
 */
package cn.cyroza.liblas;

import java.io.File;

public class JniUtil {

    public static void loadLibrary() {
        System.out.println("load libary begin...");
        load("JniUtils");
        load("liblas");
        load("liblasJNI");
        System.out.println("load libary end!");
    }

    private static void load(String name) {
        System.load(new File("plugins", System.mapLibraryName(name)).getAbsolutePath());
    }
}
