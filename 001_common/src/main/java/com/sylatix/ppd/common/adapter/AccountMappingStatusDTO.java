/*
 * Serializable account-mapping status bean whose getters set the JSON names. accountReference
 * travels as accountRef and errorMsg as error, and with root wrapping on the object nests under
 * accountMapping. There is no NON_NULL annotation, so null fields are written unless the mapper
 * excludes them.
 */
package com.sylatix.ppd.common.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonRootName;

@JsonRootName("accountMapping")
public class AccountMappingStatusDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accountNumber;
    private String sortCd;
    private String accountReference;
    private String nameOnAccount;
    private String addressUid;
    private String accountUid;
    private String errorMsg;
    /**
     * Stored and serialized unchanged under the JSON name rc.
     */
    private String rc;

    @JsonProperty("accountNumber")
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
    
    /**
     * The JSON name accountRef differs from the field name accountReference.
     */
    @JsonProperty("accountRef")
	public String getAccountReference() {
		return accountReference;
	}
	public void setAccountReference(String accountReference) {
		this.accountReference = accountReference;
	}
	@JsonProperty("nameOnAccount")
    public String getNameOnAccount() {
        return nameOnAccount;
    }

    public void setNameOnAccount(String nameOnAccount) {
        this.nameOnAccount = nameOnAccount;
    }

    @JsonProperty("addressUid")
    public String getAddressUid() {
        return addressUid;
    }

    public void setAddressUid(String addressUid) {
        this.addressUid = addressUid;
    }

    @JsonProperty("sortCd")
    public String getSortCd() {
        return sortCd;
    }

    public void setSortCd(String sortCd) {
        this.sortCd = sortCd;
    }

    @JsonProperty("accountUid")
    public String getAccountUid() {
        return accountUid;
    }

    public void setAccountUid(String accountUid) {
        this.accountUid = accountUid;
    }

    /**
     * The JSON name is error, not errorMsg.
     */
    @JsonProperty("error")
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @JsonProperty("rc")
    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }
}
