/*
 * JSON account bean that can hold a debit card, an IBAN account number and sort code, a cardholder
 * name, a mapping id or an account URI. Null fields are left out when serialized, and root
 * wrapping uses the name account. Any mix of fields may be set; nothing here checks that they are
 * consistent.
 */
package com.sylatix.ppd.common.adapter;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonRootName("account")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class AdapterAccount {

    /**
     * Card Account for debit card or prepaid
     */
    private DebitCard debitCard;
    /**
     * Account number for account based European payments
     */
    private String ibanAcctNum;
    /**
     * Bank Sort Code
     */
    private String ibanSortCd;
    /**
     * Name on Account (Card Holder)
     */
    private String nameOnAccount;
    /**
     * Account mapping reference
     */
    private String accountMappingId;
    
    /**
     * uri which describe the bank account.
     */
    private String accountUri;
    
    

    /**
     * Getter annotations fix the JSON names, which match the property names.
     */
    @JsonProperty("debitCard")
    public DebitCard getDebitCard() {
        return debitCard;
    }

    public void setDebitCard(DebitCard debitCard) {
        this.debitCard = debitCard;
    }

    @JsonProperty("ibanAcctNum")
    public String getIbanAcctNum() {
        return ibanAcctNum;
    }

    public void setIbanAcctNum(String ibanAcctNum) {
        this.ibanAcctNum = ibanAcctNum;
    }

    @JsonProperty("ibanSortCd")
    public String getIbanSortCd() {
        return ibanSortCd;
    }

    public void setIbanSortCd(String ibanSortCd) {
        this.ibanSortCd = ibanSortCd;
    }

    @JsonProperty("nameOnAccount")
    public String getNameOnAccount() {
        return nameOnAccount;
    }

    public void setNameOnAccount(String nameOnAccount) {
        this.nameOnAccount = nameOnAccount;
    }

    @JsonProperty("accountMappingId")
    public String getAccountMappingId() {
        return accountMappingId;
    }

    public void setAccountMappingId(String accountMappingId) {
        this.accountMappingId = accountMappingId;
    }
    
    @JsonProperty("accountUri")
    public String getAccountUri() {
        return accountUri;
    }

    public void setAccountUri(String accountUri) {
        this.accountUri = accountUri;
    }

    /**
     * debitCard is always printed, as "null" when absent. Each other field is appended on a new
     * line only when non-null, in an order that differs from the declarations. For example, an
     * account with only accountUri set to x prints AdapterAccount{debitCard=null,\naccountUri:x}.
     */
    @Override
    public String toString() {
        return "AdapterAccount{" +
                "debitCard=" + debitCard +
               (null!=accountUri?(",\naccountUri:"+accountUri):"")+
                (null!=ibanSortCd?(",\nibanSortCd:"+ibanSortCd):"")+
                (null!=ibanAcctNum?(",\nibanAcctNum:"+ibanAcctNum):"")+
                (null!=nameOnAccount?(",\nnameOnAccount:"+nameOnAccount):"")+
                (null!=accountMappingId?(",\naccountMappingId:"+accountMappingId):"")+
                '}';
    }

}
