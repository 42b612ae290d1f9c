// Stand-in for Minecraft's PerlinNoiseSampler (class_3756): seeded 3-D gradient noise, about -1..1.
package net.minecraft;

public class class_3756 {

    private final int[] permutation = new int[512];
    private final double originX;
    private final double originY;
    private final double originZ;

    public class_3756(class_5819 random) {
        // Origins are whole multiples of 1/256 drawn with nextInt; Minecraft draws each as
        // nextDouble times 256.
        this.originX = random.method_43048(1 << 16) / 256.0;
        this.originY = random.method_43048(1 << 16) / 256.0;
        this.originZ = random.method_43048(1 << 16) / 256.0;
        for (int i = 0; i < 256; i++) {
            permutation[i] = i;
        }
        // This backward shuffle draws differently from Minecraft's forward one, so the same seed
        // gives different noise from the game's.
        for (int i = 255; i > 0; i--) {
            int k = random.method_43048(i + 1);
            int swap = permutation[i];
            permutation[i] = permutation[k];
            permutation[k] = swap;
        }
        System.arraycopy(permutation, 0, permutation, 256, 256);
    }

    public double method_33658(double x, double y, double z) {
        x += originX;
        y += originY;
        z += originZ;
        int cx = (int) Math.floor(x);
        int cy = (int) Math.floor(y);
        int cz = (int) Math.floor(z);
        double fx = x - cx;
        double fy = y - cy;
        double fz = z - cz;
        int a = permutation[cx & 255] + (cy & 255);
        int b = permutation[(cx + 1) & 255] + (cy & 255);
        int aa = permutation[a] + (cz & 255);
        int ab = permutation[a + 1] + (cz & 255);
        int ba = permutation[b] + (cz & 255);
        int bb = permutation[b + 1] + (cz & 255);
        double u = fade(fx);
        double v = fade(fy);
        double w = fade(fz);
        double low = lerp(v, lerp(u, grad(aa, fx, fy, fz), grad(ba, fx - 1, fy, fz)),
            lerp(u, grad(ab, fx, fy - 1, fz), grad(bb, fx - 1, fy - 1, fz)));
        double high = lerp(v, lerp(u, grad(aa + 1, fx, fy, fz - 1), grad(ba + 1, fx - 1, fy, fz - 1)),
            lerp(u, grad(ab + 1, fx, fy - 1, fz - 1), grad(bb + 1, fx - 1, fy - 1, fz - 1)));
        return lerp(w, low, high);
    }

    // One of the twelve cube-edge gradients, picked by the hashed corner.
    private double grad(int corner, double x, double y, double z) {
        int hash = permutation[corner] & 15;
        double first = hash < 8 ? x : y;
        double second = hash < 4 ? y : hash == 12 || hash == 14 ? x : z;
        return ((hash & 1) == 0 ? first : -first) + ((hash & 2) == 0 ? second : -second);
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6 - 15) + 10);
    }

    private static double lerp(double t, double from, double to) {
        return from + t * (to - from);
    }
}
