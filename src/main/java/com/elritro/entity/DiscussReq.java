/*
 * Request fields for posting discussion content about an information item; every id is a string.
 */
package com.elritro.entity;

public class DiscussReq {
    public String content;
    public String informationId;
    public String userId;
    public String username;
    public String currentDiscussId;
    public String beforeDiscussId;
}
