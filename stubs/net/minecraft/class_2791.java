// Stand-in for Minecraft's Chunk (class_2791): block states for local x and z 0..15 and y -64..319.
package net.minecraft;

public class class_2791 {

    private final class_1923 pos;
    private final class_2680[] states = new class_2680[16 * 384 * 16];

    public class_2791(class_1923 pos) {
        this.pos = pos;
    }

    public class_1923 method_12004() {
        return pos;
    }

    /**
     * Returns nothing and ignores the flag; Minecraft's version returns the previous state.
     */
    public void method_12010(class_2338 pos, class_2680 state, boolean moved) {
        states[index(pos)] = state;
    }

    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states[index(pos)];
        return state == null ? class_2246.field_10124.method_9564() : state;
    }

    private static int index(class_2338 pos) {
        if (pos.x < 0 || pos.x > 15 || pos.z < 0 || pos.z > 15 || pos.y < -64 || pos.y > 319) {
            throw new IndexOutOfBoundsException("outside the chunk: " + pos.x + " " + pos.y + " " + pos.z);
        }
        return ((pos.y + 64) * 16 + pos.z) * 16 + pos.x;
    }
}
