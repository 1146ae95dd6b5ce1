package app.sound;

/**
 * An animal of a world and whether it has a sound of its own.
 */
public final class AnimalSound {
    private final String name;
    private final boolean hasSound;

    public AnimalSound(String name, boolean hasSound) {
        this.name = name;
        this.hasSound = hasSound;
    }

    public String getName() {
        return name;
    }

    public boolean getHasSound() {
        return hasSound;
    }
}
