package main.walksy.lib.api.config.option;

// Replacement for the config library's category.
public class Category extends OptionGroup {
    public static Category builder(String name) { return new Category(); }
    public Category group(OptionGroup group) { options.addAll(group.options); return this; }
    public Category build() { return this; }
}
