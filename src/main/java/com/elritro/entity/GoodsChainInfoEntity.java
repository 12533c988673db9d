/*
 * Reply that carries three hash strings, for the purchaser, the original author and the owner,
 * with plain accessors on top of the BaseEntity fields.
 */
package com.elritro.entity;

public class GoodsChainInfoEntity extends BaseEntity {

    /**
     * purchaserHash : 0x953ddfb4a9b42d450b476ad5cb59d93856cac17a893ace7c8e41a7fc37a736d5
     * originalAuthorHash : 0xae6cf23a06e2ac63224111aa9343e664780fd0f0f0e25c5ee13b4e496b6d791d
     * ownerHash : 0x953ddfb4a9b42d450b476ad5cb59d93856cac17a893ace7c8e41a7fc37a736d5
     */

    private String purchaserHash;
    /**
     * In the sample the purchaser and owner hashes are equal and the original author hash differs,
     * so two fields may hold the same value. All three are kept as 0x-prefixed text.
     */
    private String originalAuthorHash;
    private String ownerHash;

    public String getPurchaserHash() {
        return purchaserHash;
    }

    public void setPurchaserHash(String purchaserHash) {
        this.purchaserHash = purchaserHash;
    }

    public String getOriginalAuthorHash() {
        return originalAuthorHash;
    }

    public void setOriginalAuthorHash(String originalAuthorHash) {
        this.originalAuthorHash = originalAuthorHash;
    }

    public String getOwnerHash() {
        return ownerHash;
    }

    public void setOwnerHash(String ownerHash) {
        this.ownerHash = ownerHash;
    }
}
