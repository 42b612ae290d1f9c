// Stand-in for Fabric Loader and the Minecraft server: starts the mod's entrypoints, decodes the
// dimension's generator, generates the given chunks and prints their blocks and the saved generator.
package net.minecraft;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.api.ModInitializer;

public class StandInHost {

    public static void main(String[] args) throws Exception {
        long seed;
        int[] chunks;
        try {
            if (args.length < 3 || args.length % 2 == 0) {
                throw new NumberFormatException();
            }
            seed = Long.parseLong(args[0]);
            chunks = new int[args.length - 1];
            for (int k = 0; k < chunks.length; k++) {
                chunks[k] = Integer.parseInt(args[k + 1]);
            }
        } catch (NumberFormatException e) {
            System.err.println("usage: <world seed> <chunk x> <chunk z> [<chunk x> <chunk z> ...]");
            System.exit(2);
            return;
        }
        class_2794 generator = start();
        for (int k = 0; k < chunks.length; k += 2) {
            class_2791 chunk = generate(generator, seed, chunks[k], chunks[k + 1]);
            System.out.println("chunk " + chunks[k] + " " + chunks[k + 1] + ": " + count(chunk));
        }
        System.out.println("saved generator: " + new Gson().toJson(save(generator)));
    }

    public static Map<?, ?> readJson(String path) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(StandInHost.class.getResourceAsStream("/" + path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Map.class);
        }
    }

    public static class_2794 start() throws Exception {
        Map<?, ?> mod = readJson("fabric.mod.json");
        for (Object name : (List<?>) ((Map<?, ?>) mod.get("entrypoints")).get("main")) {
            ((ModInitializer) Class.forName((String) name).getDeclaredConstructor().newInstance()).onInitialize();
        }
        // Only the level94 dimension file is read; a Minecraft server loads every dimension JSON
        // in the data pack.
        Map<?, ?> generator = (Map<?, ?>) readJson("data/" + mod.get("id") + "/dimension/level94.json").get("generator");
        String[] type = ((String) generator.get("type")).split(":", 2);
        // Decodes straight from gson's maps and lists, without Minecraft's registry-aware ops.
        return class_7923.field_41157.method_10223(new class_2960(type[0], type[1])).decode(generator);
    }

    public static class_2791 generate(class_2794 generator, long seed, int chunkX, int chunkZ) {
        class_2791 chunk = new class_2791(new class_1923(chunkX, chunkZ));
        // Runs the base and decoration steps back to back on a lone chunk, with only the seed as
        // the world; a server runs them at separate chunk stages with neighbouring chunks
        // available.
        generator.method_12088(Runnable::run, new class_6748(), new class_7138(), new class_5138(), chunk).join();
        generator.method_12102(() -> seed, chunk, new class_5138());
        return chunk;
    }

    public static Map<String, Integer> count(class_2791 chunk) {
        Map<String, Integer> counts = new TreeMap<>();
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int y = -64; y < 320; y++) {
            for (int i = 0; i < 16; i++) {
                for (int j = 0; j < 16; j++) {
                    class_2248 block = chunk.method_8320(pos.method_10103(i, y, j)).method_26204();
                    if (block != class_2246.field_10124) {
                        counts.merge(class_7923.field_41175.method_10221(block).toString(), 1, Integer::sum);
                    }
                }
            }
        }
        return counts;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> save(class_2794 generator) {
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("type", class_7923.field_41157.method_10221(generator.method_28506()).toString());
        saved.putAll((Map<String, Object>) ((Codec<class_2794>) generator.method_28506()).encode(generator));
        return saved;
    }
}
