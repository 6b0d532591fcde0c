package cn.xing.protect;

/**
 * Stand-in for the protector's runtime, whose native library is not here. The real one registers
 * each class's native method bodies; those bodies are now written in Java in the classes
 * themselves, so nothing is left to register and this does nothing.
 */
public final class NativeUtil {
    public static void classesInit0(int classIndex) {
    }
}
