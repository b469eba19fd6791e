package org.welbenix.android.beans;

import java.util.List;

public class DoHMsg {
    public boolean ad;
    public List<Answer> answer;
    public boolean cd;
    public boolean ra;
    public boolean rd;
    public int status;
    public boolean tc;

    public class Answer {
        public String data;
        public String name;
        public int ttl;
        public int type;

        public String getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public int getTtl() {
            return ttl;
        }

        public int getType() {
            return type;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTtl(int ttl) {
            this.ttl = ttl;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public boolean getAd() {
        return ad;
    }

    public List<Answer> getAnswer() {
                return answer;
            }

    public boolean getCd() {
        return cd;
    }

    public boolean getRa() {
        return ra;
    }

    public boolean getRd() {
        return rd;
    }

    public int getStatus() {
        return status;
    }

    public boolean getTc() {
        return tc;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setAnswer(List<Answer> answer) {
            this.answer = answer;
        }

    public void setCd(boolean cd) {
        this.cd = cd;
    }

    public void setRa(boolean ra) {
        this.ra = ra;
    }

    public void setRd(boolean rd) {
        this.rd = rd;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTc(boolean tc) {
        this.tc = tc;
    }
}
