package models;

/** A language choice: display name and language code. */
public final class LanguageModel {
    public final String name;
    public final String id;

    public LanguageModel(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
