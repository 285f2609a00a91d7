package main.walksy.lib.api.config.value;

// Replacement for the config library's list entries.
public class ListEntries {
    public static ListEntries entities() { return new ListEntries(); }
}
