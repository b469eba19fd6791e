/*
 * Holds one channel's programme guide as plain serializable data: an int id, a playback flag and a
 * list of EpgBean entries, each with a string id, a name, a playback URL and boxed start and end
 * times. Nothing is computed here; callers fill the object through the setters and read it back
 * through the getters.
 */
package org.welbenix.android.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The programmes of one channel (id = chid); the per-day EPG map is cached, so EpgBean is Serializable.
 */
public class EpgBeans implements Serializable {

    private int id;
    private boolean hasPlayBack;
    /**
     * Null until setEpg is called; getEpg hands back this same list, not a copy, so changes made
     * through it reach this object.
     */
    private List<EpgBean> epg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHasPlayBack(boolean hasPlayBack) {
        this.hasPlayBack = hasPlayBack;
    }

    public List<EpgBean> getEpg() {
        return epg;
    }

    public void setEpg(List<EpgBean> epg) {
        this.epg = epg;
    }

    /**
     * Serializable as well, because the outer object's list holds these entries, and Java
     * serialization of the outer object fails with NotSerializableException on any element that is
     * not.
     */
    public static class EpgBean implements Serializable {
        private String id;
        private String name;
        private String playbackUrl;
        /** start and end, ms */
        private Long time;
        /**
         * Boxed like time, so either can be null when unset; unboxing it into a long without a
         * null check throws NullPointerException.
         */
        private Long endTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlaybackUrl() {
            return playbackUrl;
        }

        public void setPlaybackUrl(String playbackUrl) {
            this.playbackUrl = playbackUrl;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }

        public Long getEndTime() {
            return endTime;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }
    }
}
