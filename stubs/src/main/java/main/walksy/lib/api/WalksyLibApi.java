package main.walksy.lib.api;

import main.walksy.lib.api.config.Config;

// Replacement for the config library's entrypoint type.
public interface WalksyLibApi {
    Config define();
}
