/*
 * Runs the loader's data generation into a temporary folder and checks the written JSON. The
 * checks cover the cross blockstate's variants and rotations, the parents of two item models, and
 * one item definition. The test then requires exactly seven files, each matching, as text, the
 * classpath resource at the same relative path.
 */
package com.valdarex.priest.client.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Loader;

/** The fabric-datagen entrypoint, run by the loader, writes the cross's blockstate and the item models; the mod ships that output. */
class DataGenerationTest {
    @Test
    void datagenWritesBlockstateAndItemModels(@TempDir Path out) throws IOException {
        Loader.runDatagen(out);
        Path assets = out.resolve("assets/priest");
        JsonObject variants = read(assets.resolve("blockstates/priest_cross.json")).getAsJsonObject("variants");
        // There is one variant per combination of facing and player_hanging, keyed like
        // facing=east,player_hanging=true.
        assertEquals(8, variants.size());
        JsonObject east = variants.getAsJsonObject("facing=east,player_hanging=true");
        assertEquals("priest:block/priest_cross_hanging_person", east.get("model").getAsString());
        assertEquals(90, east.get("y").getAsInt());
        // The unrotated variant omits y rather than writing 0.
        assertFalse(variants.getAsJsonObject("facing=north,player_hanging=false").has("y"));
        assertEquals("minecraft:item/generated", read(assets.resolve("models/item/bible_of_blessings.json")).get("parent").getAsString());
        assertEquals("minecraft:item/handheld_mace", read(assets.resolve("models/item/rod_of_cleansing.json")).get("parent").getAsString());
        assertEquals("priest:item/scepter_of_shame", read(assets.resolve("items/scepter_of_shame.json")).getAsJsonObject("model").get("model").getAsString());
        List<Path> written;
        try (var files = Files.walk(out)) { written = files.filter(Files::isRegularFile).toList(); }
        // Together with the loop below, this count means every written file has a classpath
        // counterpart and no extra file goes unchecked.
        assertEquals(7, written.size());
        for (Path file : written) { // src/main/generated, shipped as resources, is this run's output
            // Backslashes become slashes so that a Windows path still names the resource, and the
            // leading slash resolves from the classpath root.
            try (InputStream shipped = getClass().getResourceAsStream("/" + out.relativize(file).toString().replace('\\', '/'))) {
                assertNotNull(shipped, file.toString());
                assertEquals(Files.readString(file), new String(shipped.readAllBytes()), file.toString());
            }
        }
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }
}
