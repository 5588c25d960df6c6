package data;

import java.util.ArrayList;

/** A list of setting values. */
public class Values extends ArrayList<Object> {
    public Values copy() {
        Values copy = new Values();
        copy.addAll(this);
        return copy;
    }
}
