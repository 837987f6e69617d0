/*
 * Holds a goods item's review summary: the total count, the keyword beans, and one shown review
 * with its name and images. It does not extend ahddBaseEntity. totalCount is 0 and the lists are
 * null when absent.
 */
package com.commonlib.entity;

import java.util.List;

/**
 * A goods item's reviews: the count, the hot words and one shown review.
 */
public class ahddCommodityTbCommentBean {
    private int totalCount;
    private List<KeywordsBean> keywords;
    private String hotComment;
    private String name;
    private List<String> images;

    public int getTotalCount() {
        return totalCount;
    }

    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public String getHotComment() {
        return hotComment;
    }

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    public static class KeywordsBean {
        private String word;
        /**
         * count is a string, not a number, so sorting keywords by it needs parsing.
         */
        private String count;

        public String getWord() {
            return word;
        }

        public String getCount() {
            return count;
        }
    }
}
