package org.welbenix.android.beans;

import java.util.List;

/**
 * A live channel or a VOD title of the channel list (fastjson).
 */
public class ChannelBean {

    /**
     * Fields missing from the JSON keep their Java defaults: null for objects, lists and strings,
     * 0 or false otherwise. So a missing sid hides the number and a missing epgSameAs means the
     * channel's own EPG.
     */
    public int chid;
    /** channel number, shown before the name when > 0 */
    public int sid;
    /**
     * name, logo and logo's image can each be null, so check them before reading init or big.
     */
    public NameBean name;
    public LogoBean logo;
    public List<SourcesBean> sources;
    public String search;
    /** chid whose EPG is shown, 0 = own */
    public int epgSameAs;
    /** age, 18 = adult */
    public int level;
    public String description;
    public boolean hasPlayBack;
    public List<TagsBean> tags;

    public int getChid() {
        return chid;
    }

    public int getSid() {
        return sid;
    }

    public NameBean getName() {
        return name;
    }

    public LogoBean getLogo() {
        return logo;
    }

    public List<SourcesBean> getSources() {
        return sources;
    }

    public String getSearch() {
        return search;
    }

    public int getEpgSameAs() {
        return epgSameAs;
    }

    public int getLevel() {
        return level;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The is prefix keeps the bean property named hasPlayBack, the same as the field.
     */
    public boolean isHasPlayBack() {
        return hasPlayBack;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    /** A text in several languages; init is the one shown. */
    public static class NameBean {
        public String init;

        public String getInit() {
            return init;
        }
    }

    public static class LogoBean {
        public ImageBean image;

        public ImageBean getImage() {
            return image;
        }

        public static class ImageBean {
            public String big;

            public String getBig() {
                return big;
            }
        }
    }

    public static class TagsBean {
        public int id;
        public NameBean name;
        public boolean restrictedAccess;
        public int type;

        public int getId() {
            return id;
        }

        public NameBean getName() {
            return name;
        }

        public boolean isRestrictedAccess() {
            return restrictedAccess;
        }

        public int getType() {
            return type;
        }
    }

    public static class SourcesBean {
        public int id;
        public String address;
        public String subTitle;
        /** seconds */
        public int duration;
        public List<SubtitlesBean> subtitles;

        public int getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getSubTitle() {
            return subTitle;
        }

        /**
         * This is in seconds, so 5400 is a 90-minute title; it is 0 when the JSON gives none.
         */
        public int getDuration() {
            return duration;
        }

        public List<SubtitlesBean> getSubtitles() {
            return subtitles;
        }

        /** A subtitle or sound track; type tells which. */
        public static class SubtitlesBean {
            public String code;
            public String type;
            public String url;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
