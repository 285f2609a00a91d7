package main.walksy.lib.api.config;

import java.io.IOException;
import java.nio.file.*;

import com.google.gson.*;
import main.walksy.lib.api.config.option.*;

// Replacement for the config library's config: its options, kept in one JSON file.
public class Config extends OptionGroup {
    private Path path;

    public static Config builder() { return new Config(); }
    public Config path(Path path) { this.path = path; return this; }
    public Config category(Category category) { options.addAll(category.options); return this; }
    public Config build() { return this; }

    public void load() throws IOException {
        JsonObject json = Files.exists(path) ? new JsonParser().parse(Files.readString(path)).getAsJsonObject() : new JsonObject();
        for (Options.Option<?> option : options) option.load(json);
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json));
    }
}
