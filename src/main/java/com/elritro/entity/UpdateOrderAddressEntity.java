package com.elritro.entity;

/**
 * Declares no fields of its own. The sample response here is kept only as a comment.
 */
public class UpdateOrderAddressEntity extends BaseEntity {

//    {
//        "msg":"操作成功！",
//            "data": "d8a90ef1-a401-4c29-b19f-0bc03aac5dfa",
//            "userComponent":"SendOrder",
//            "url": "wallet",
//            "code": 200,
//            "depose": "wm-business",
//            "actionName": "wm-business-userAddress",
//            "desc":""
//    }
}
