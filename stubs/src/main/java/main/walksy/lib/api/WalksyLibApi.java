package main.walksy.lib.api;

import main.walksy.lib.api.config.Config;

// Replacement for the config library's entrypoint type: a mod defines its config here.
public interface WalksyLibApi {
    Config define();
}
