package main.walksy.lib.api.config.option;

import java.util.*;

// Replacement for the config library's option group.
public class OptionGroup {
    public final List<Options.Option<?>> options = new ArrayList<>();

    public static OptionGroup builder(String name) { return new OptionGroup(); }
    public OptionGroup option(Options.Option<?> option) { options.add(option); return this; }
    public OptionGroup build() { return this; }
}
