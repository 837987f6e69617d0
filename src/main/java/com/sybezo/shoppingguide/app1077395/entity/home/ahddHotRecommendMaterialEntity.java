/*
 * Pairs the detail messages, typed by commonlib's detail entity, with bullet-screen entries reused
 * from the commodity bullet-screen entity, so one answer feeds both the message list and the
 * barrage.
 */
package com.sybezo.shoppingguide.app1077395.entity.home;

import com.commonlib.entity.ahddBaseEntity;
import com.commonlib.entity.ahddHotRecommendDetailEntity;
import com.sybezo.shoppingguide.app1077395.entity.commodity.ahddCommodityBulletScreenEntity;

import java.util.List;

/**
 * What the hot-recommendation detail shows under its item: the material messages and the barrage.
 */
public class ahddHotRecommendMaterialEntity extends ahddBaseEntity {
    private List<ahddHotRecommendDetailEntity> list;
    private List<ahddCommodityBulletScreenEntity.BulletScreenInfo> barrage_list;

    public List<ahddHotRecommendDetailEntity> getList() {
        return list;
    }

    public List<ahddCommodityBulletScreenEntity.BulletScreenInfo> getBarrage_list() {
        return barrage_list;
    }
}
