/*
 * Models a dictation lookup response as a tree of lists. The top level holds paging counts in
 * ExtraBean and a list of entries. Each entry has name, sid and type lists and a mean_list of
 * meanings. Each meaning lists definitions, several pinyin forms, audio-related strings and
 * related terms. Each related term repeats the name/sid/type lists and has its own shorter
 * mean_list. Every type is a static Serializable class, so the full tree can be serialized without
 * outer instances.
 */
package com.raldeno.tgpc.z25.bean.teach;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DictationDetailModel implements Serializable {

    public ExtraBean extra;
    public List<RetArrayBean> ret_array;

    public ExtraBean getExtra() {
        return extra;
    }

    public List<RetArrayBean> getRet_array() {
        return ret_array;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public void setRet_array(List<RetArrayBean> ret_array) {
        this.ret_array = ret_array;
    }

    public static class ExtraBean implements Serializable {
        @SerializedName("entity-num")
        public int entitynum;
        @SerializedName("total-page")
        public int totalpage;
        @SerializedName("return-num")
        public int returnnum;

        public int getEntitynum() {
            return entitynum;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public int getReturnnum() {
            return returnnum;
        }

        public void setEntitynum(int entitynum) {
            this.entitynum = entitynum;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public void setReturnnum(int returnnum) {
            this.returnnum = returnnum;
        }
    }

    public static class RetArrayBean implements Serializable {
        /**
         * Even single-looking fields are List<String>. Reading one value therefore means checking
         * that the list is non-null and non-empty before calling get(0). A list that was never set
         * stays null.
         */
        public List<String> name;
        public List<String> sid;
        public List<String> type;
        public List<MeanListBeanX> mean_list;

        /**
         * Getters hand back the stored list itself, not a copy, so a caller that adds or removes
         * elements changes this bean.
         */
        public List<MeanListBeanX> getMean_list() {
            return mean_list;
        }

        public List<String> getName() {
            return name;
        }

        public List<String> getSid() {
            return sid;
        }

        public List<String> getType() {
            return type;
        }

        public void setMean_list(List<MeanListBeanX> mean_list) {
            this.mean_list = mean_list;
        }

        public void setName(List<String> name) {
            this.name = name;
        }

        public void setSid(List<String> sid) {
            this.sid = sid;
        }

        public void setType(List<String> type) {
            this.type = type;
        }

        /**
         * The X suffix keeps this meaning type apart from RelatedTermBean.MeanListBean, since the
         * key mean_list appears at two depths with different shapes. This one carries the full set
         * of meaning fields.
         */
        public static class MeanListBeanX implements Serializable {
            /**
             * Each meaning field is a separate list, and nothing in this class checks that lists
             * such as pinyin, tone_py and sug_py have equal lengths.
             */
            public List<String> definition;
            public List<String> sug_py;
            public List<String> voice;
            public List<String> pindu;
            public List<String> tone_py;
            public List<String> mp3;
            public List<String> pinyin;
            /**
             * Links each meaning to further entries that carry the same name/sid/type lists as
             * RetArrayBean. The nesting runs RetArrayBean, MeanListBeanX, RelatedTermBean and ends
             * one level lower in MeanListBean.
             */
            public List<RelatedTermBean> related_term;

            public List<String> getDefinition() {
                return definition;
            }

            public List<String> getSug_py() {
                return sug_py;
            }

            public List<String> getVoice() {
                return voice;
            }

            public List<String> getPindu() {
                return pindu;
            }

            public List<String> getTone_py() {
                return tone_py;
            }

            public List<String> getMp3() {
                return mp3;
            }

            public List<String> getPinyin() {
                return pinyin;
            }

            public List<RelatedTermBean> getRelated_term() {
                return related_term;
            }

            public void setDefinition(List<String> definition) {
                this.definition = definition;
            }

            public void setSug_py(List<String> sug_py) {
                this.sug_py = sug_py;
            }

            public void setVoice(List<String> voice) {
                this.voice = voice;
            }

            public void setPindu(List<String> pindu) {
                this.pindu = pindu;
            }

            public void setTone_py(List<String> tone_py) {
                this.tone_py = tone_py;
            }

            public void setMp3(List<String> mp3) {
                this.mp3 = mp3;
            }

            public void setPinyin(List<String> pinyin) {
                this.pinyin = pinyin;
            }

            public void setRelated_term(List<RelatedTermBean> related_term) {
                this.related_term = related_term;
            }

            /**
             * Static, so from outside it is named
             * DictationDetailModel.RetArrayBean.MeanListBeanX.RelatedTermBean and is built without
             * any enclosing instance.
             */
            public static class RelatedTermBean implements Serializable {
                public List<String> name;
                public List<String> sid;
                public List<String> type;
                public List<MeanListBean> mean_list;

                public List<MeanListBean> getMean_list() {
                    return mean_list;
                }

                public List<String> getName() {
                    return name;
                }

                public List<String> getSid() {
                    return sid;
                }

                public List<String> getType() {
                    return type;
                }

                public void setMean_list(List<MeanListBean> mean_list) {
                    this.mean_list = mean_list;
                }

                public void setName(List<String> name) {
                    this.name = name;
                }

                public void setSid(List<String> sid) {
                    this.sid = sid;
                }

                public void setType(List<String> type) {
                    this.type = type;
                }

                /**
                 * Holds only pinyin and tone_py. The definition, audio and related-term fields of
                 * MeanListBeanX are not present at this depth.
                 */
                public static class MeanListBean implements Serializable {
                    public List<String> pinyin;
                    public List<String> tone_py;

                    public List<String> getPinyin() {
                        return pinyin;
                    }

                    public List<String> getTone_py() {
                        return tone_py;
                    }

                    public void setPinyin(List<String> pinyin) {
                        this.pinyin = pinyin;
                    }

                    public void setTone_py(List<String> tone_py) {
                        this.tone_py = tone_py;
                    }
                }
            }
        }
    }
}
