/*
 * Holds the media for the head row of a goods detail page: a list of picture URLs, an optional
 * video bean, a flag and a thumbnail URL. All are set and read as given, with no checks.
 */
package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddCommodityInfoBean;
import com.commonlib.entity.ahddVideoInfoBean;
import java.util.List;

/**
 * Goods detail module: the head pictures (and video).
 */
public class ahddDetailHeadImgModuleEntity extends ahddCommodityInfoBean {
    /**
     * Null until set; an empty list is stored as is.
     */
    private List<String> m_list;
    private ahddVideoInfoBean m_videoInfoBean;
    /**
     * Defaults to false until setM_isShowFirstPic is called.
     */
    private boolean m_isShowFirstPic;
    /**
     * Only read within this class; nothing here assigns it, so it is null unless filled from
     * outside the class.
     */
    private String m_thumUrl;

    public List<String> getM_list() {
        return m_list;
    }

    public void setM_list(List<String> m_list) {
        this.m_list = m_list;
    }

    public ahddVideoInfoBean getM_videoInfoBean() {
        return m_videoInfoBean;
    }

    public void setM_videoInfoBean(ahddVideoInfoBean m_videoInfoBean) {
        this.m_videoInfoBean = m_videoInfoBean;
    }

    public boolean isM_isShowFirstPic() {
        return m_isShowFirstPic;
    }

    public void setM_isShowFirstPic(boolean m_isShowFirstPic) {
        this.m_isShowFirstPic = m_isShowFirstPic;
    }

    public String getM_thumUrl() {
        return m_thumUrl;
    }
}
