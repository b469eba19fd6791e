// Stand-in for OkGo 3's Progress (com.lzy.okgo, served by no registry): how far a download is.
package com.lzy.okgo.model;

/**
 * Only fraction is here; OkGo's Progress also has sizes, speed and status.
 */
public class Progress {
    /** Downloaded part of the body, 0 to 1. */
    public float fraction;
}
