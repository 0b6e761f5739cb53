/*
 * Reply with a remind flag and content text.
 */
package com.woome.woodata.entities.response;

public class TransactionReminderRsp {
    public boolean remind;
    public String content;
}
