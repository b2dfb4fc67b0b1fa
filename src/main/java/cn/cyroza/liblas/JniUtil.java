package cn.cyroza.liblas;

/**
 * Entry point for the native libraries that back the LasReader methods.
 */
public class JniUtil {

    /**
     * Call this once before any LasReader method; until the libraries are loaded, a native call
     * throws UnsatisfiedLinkError.
     */
    public static void loadLibrary() {
        System.out.println("load libary begin...");
        System.loadLibrary("plugins/JniUtils");
        System.loadLibrary("plugins/liblas");
        System.loadLibrary("plugins/liblasJNI");
        System.out.println("load libary end!");
    }
}
