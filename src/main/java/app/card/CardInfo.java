/*
 * Immutable value object holding one card's data: the constructor null-checks the thirteen
 * reference parameters (the list and twelve strings) and stores all twenty values, and the getters
 * hand back stored fields, some under other names. The Integer fields and the int position skip
 * the checks, so the Integers may be null.
 */
package app.card;

import codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.rating.ColorInfo;

public final class CardInfo {
    /**
     * Stored as passed, with no copy, so later changes the caller makes to the list show through
     * this object.
     */
    private final List<ColorInfo> items;
    /**
     * Boxed and never checked in the constructor, so this and the other Integer fields can hold
     * null.
     */
    private final Integer code;
    private final Integer total;
    private final String name;
    private final String url;
    private final String label;
    private final Integer size;
    private final String image;
    private final String icon;
    private final String link;
    private final Integer rank;
    private final String key;
    private final String path;
    private final Integer weight;
    private final String description;
    private final String subtitle;
    private final Integer priority;
    private final String header;
    private final String footer;
    /**
     * Primitive int, so unlike the Integer fields it always holds a number.
     */
    private final int position;

    public CardInfo(List<ColorInfo> items, Integer code, Integer total, String name, String url, String label, Integer size, String image, String icon, String link, Integer rank, String key, String path, Integer weight, String description, String subtitle, Integer priority, String header, String footer, int position) {
        // Each call throws as soon as its parameter is null, so a null from the caller aborts
        // construction before any field is assigned.
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(image, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(icon, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(link, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(header, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(footer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.items = items;
        this.code = code;
        this.total = total;
        this.name = name;
        this.url = url;
        this.label = label;
        this.size = size;
        this.image = image;
        this.icon = icon;
        this.link = link;
        this.rank = rank;
        this.key = key;
        this.path = path;
        this.weight = weight;
        this.description = description;
        this.subtitle = subtitle;
        this.priority = priority;
        this.header = header;
        this.footer = footer;
        this.position = position;
    }

    /**
     * Never null, since the constructor rejects a null url; the same holds for every String getter
     * in this class.
     */
    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public Integer getCode() {
        return code;
    }

    public String getHeader() {
        return header;
    }

    public String getFooter() {
        return footer;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the name field; the title has no field of its own.
     */
    public String getTitle() {
        return name;
    }

    /**
     * Returns description, not a separate content field.
     */
    public String getContent() {
        return description;
    }

    /**
     * Returns the icon field, which is distinct from the image returned by getImage.
     */
    public String getThumb() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getPath() {
        return path;
    }

    public String getKey() {
        return key;
    }
}
