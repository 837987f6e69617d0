package com.sybezo.shoppingguide.app1077395.entity;

import com.commonlib.entity.ahddBaseEntity;

/**
 * The answer to a find-order request: its rsp_msg tells the result.
 */
public class ahddFindOrderEntity extends ahddBaseEntity {
}
