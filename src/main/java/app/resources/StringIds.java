/*
 * Holds four fixed integer identifiers for string resources.
 */
package app.resources;

public final class StringIds {
    public static final int idOne = 2131689478;

    public static final int idTwo = 2131689987;

    public static final int idThree = 2131689999;

    public static final int idFour = 2131690000;
}
