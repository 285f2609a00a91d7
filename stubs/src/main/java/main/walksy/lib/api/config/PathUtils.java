package main.walksy.lib.api.config;

import java.nio.file.Path;

// Replacement for the config library's paths.
public class PathUtils {
    public static Path ofConfigDir(String name) { return Path.of("config", name + ".json"); }
}
