/*
 * Wraps the sent gift record under the key bankRecord.
 */
package com.elritro.dto;

public class SendGiftResult {
    public SendGiftDTO bankRecord;
}
