/*
 * Holds the outcome of an account mapping request as a mutable bean. It carries identifiers for
 * the account and its address, a Status, a response reason code with category and description, and
 * account details such as accountDescription, referenceNonCardToken and accountNumber. Accessors
 * store and return values as given, with no checks, so every field is null until set. toString
 * lists all fields by reflection, so any field added later appears in that output too.
 */
package com.sylatix.ppd.common.transactionExecution.response;

import com.sylatix.ppd.common.utils.Status;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AccountMappingResponse {

    private String requestId;
    private String accountUri;
    private String accountReference;
    private String nameOnAccount;
    private String addressUid;
    /**
     * Status is the only non-String field. The reason code, category and description are free
     * strings, and nothing here keeps them consistent with it.
     */
    private Status status;
    private String responseReasonCode;
    private String reasonCategory;
    private String reasonsDescription;
    private String accountUid;
	private String accountDescription;
	private String referenceNonCardToken;
	private String accountNumber;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getAccountUri() {
        return accountUri;
    }

    public void setAccountUri(String accountUri) {
        this.accountUri = accountUri;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public String getNameOnAccount() {
        return nameOnAccount;
    }

    public void setNameOnAccount(String nameOnAccount) {
        this.nameOnAccount = nameOnAccount;
    }

    public String getAddressUid() {
        return addressUid;
    }

    public void setAddressUid(String addressUid) {
        this.addressUid = addressUid;
    }

	public String getAccountDescription() {
		return accountDescription;
	}

	public void setAccountDescription(String accountDescription) {
		this.accountDescription = accountDescription;
	}
	
	public String getReferenceNonCardToken() {
		return referenceNonCardToken;
	}

	public void setReferenceNonCardToken(String referenceNonCardToken) {
		this.referenceNonCardToken = referenceNonCardToken;
	}
	
	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public String getResponseReasonCode() {
		return responseReasonCode;
	}

	public void setResponseReasonCode(String responseReasonCode) {
		this.responseReasonCode = responseReasonCode;
	}

	public String getReasonCategory() {
		return reasonCategory;
	}

	public void setReasonCategory(String reasonCategory) {
		this.reasonCategory = reasonCategory;
	}

	public String getReasonsDescription() {
		return reasonsDescription;
	}

	public void setReasonsDescription(String reasonsDescription) {
		this.reasonsDescription = reasonsDescription;
	}

	public String getAccountUid() {
		return accountUid;
	}

	public void setAccountUid(String accountUid) {
		this.accountUid = accountUid;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

    /**
     * Unlike the other members, this is not a plain accessor: reflectionToString reads every
     * non-static field at call time, so its output changes as soon as any setter runs.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
