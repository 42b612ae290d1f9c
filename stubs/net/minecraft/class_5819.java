// Stand-in for Minecraft's Random (class_5819), over java.util.SplittableRandom.
package net.minecraft;

import java.util.SplittableRandom;

public class class_5819 {

    /**
     * Sequences differ from Minecraft's random for the same seed.
     */
    private final SplittableRandom random;

    private class_5819(long seed) {
        this.random = new SplittableRandom(seed);
    }

    public static class_5819 method_43049(long seed) {
        return new class_5819(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public int method_39332(int min, int max) {
        return random.nextInt(min, max + 1);
    }
}
