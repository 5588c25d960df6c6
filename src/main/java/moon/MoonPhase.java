package moon;

/** A moon phase: its name, a description, the lit share in %, its 0..40 score and the days to full moon. */
public final class MoonPhase {
    private final String name;
    private final String label;
    private final int level;
    private final int age;
    private final int value;

    public MoonPhase(String name, String label, int level, int age, int value) {
        this.name = name;
        this.label = label;
        this.level = level;
        this.age = age;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getAge() {
        return this.age;
    }

    public final int getValue() {
        return this.value;
    }
}
