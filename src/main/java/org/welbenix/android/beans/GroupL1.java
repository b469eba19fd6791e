package org.welbenix.android.beans;

import java.util.HashSet;

/**
 * A first-level VOD group: the groups whose names share the part before the last '/'.
 */
public class GroupL1 {

    public String name;
    /** ids of its groups */
    public HashSet<Integer> groups;
}
