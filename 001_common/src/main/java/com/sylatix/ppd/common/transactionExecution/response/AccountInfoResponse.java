/*
 * Carries the result of an account information lookup for one request as a mutable bean. It holds
 * a funds-availability value, a card type, three eligibility flags each with a matching error-code
 * field, and descriptive strings about the institution, country, currency and product. Every field
 * is set and read through plain accessors with no validation. A fresh instance therefore holds
 * null for object fields and false for the four booleans until a setter runs. toString renders
 * every field by reflection, which keeps log output in step with any field added later.
 */
package com.sylatix.ppd.common.transactionExecution.response;

import com.sylatix.ppd.common.utils.AccountEligibilityErrorCode;
import com.sylatix.ppd.common.utils.CardType;
import com.sylatix.ppd.common.utils.FundsAvailability;

import org.apache.commons.lang.builder.ToStringBuilder;

public class AccountInfoResponse {

    private String requestId;
    private FundsAvailability fundsAvailability;
    private CardType type;
    /**
     * The three eligibility flags are primitives, so "not set" and "not eligible" both read as
     * false. Their accessors use the is prefix, giving bean properties named sendingEligibility,
     * receivingEligibility and darnEligibility.
     */
    private boolean sendingEligibility;
    private boolean receivingEligibility;
    private boolean darnEligibility;
    /**
     * Nothing here links an error code to its flag: a caller may set a code while the flag is
     * true, or leave it null while the flag is false, so readers should check both.
     */
    private AccountEligibilityErrorCode sendingEligibilityErrorCode;
    private AccountEligibilityErrorCode receivingEligibilityErrorCode;
    private AccountEligibilityErrorCode darnEligibilityErrorCode;
    private String institutionName;
    private String institutionCountry;
    private String accountStatementCurrency;
    private String productType;
    private String cardProduct;
    /**
     * Primitive like the eligibility flags, so an instance that was never told otherwise reports
     * false here.
     */
    private boolean processedOnVisaDirect;
    
    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public FundsAvailability getFundsAvailability() {
        return fundsAvailability;
    }

    public void setFundsAvailability(FundsAvailability fundsAvailability) {
        this.fundsAvailability = fundsAvailability;
    }

    /**
     * The bean property is named type, not cardType, because the accessor pair is getType and
     * setType; code that maps by property name must use type.
     */
    public CardType getType() {
        return type;
    }

    public void setType(CardType type) {
        this.type = type;
    }

    public boolean isSendingEligibility() {
        return sendingEligibility;
    }

    public void setSendingEligibility(boolean sendingEligibility) {
        this.sendingEligibility = sendingEligibility;
    }

    public boolean isReceivingEligibility() {
        return receivingEligibility;
    }

    public void setReceivingEligibility(boolean receivingEligibility) {
        this.receivingEligibility = receivingEligibility;
    }

    public boolean isDarnEligibility() {
        return darnEligibility;
    }

    public void setDarnEligibility(boolean darnEligibility) {
        this.darnEligibility = darnEligibility;
    }

    public AccountEligibilityErrorCode getSendingEligibilityErrorCode() {
        return sendingEligibilityErrorCode;
    }

    public void setSendingEligibilityErrorCode(AccountEligibilityErrorCode sendingEligibilityErrorCode) {
        this.sendingEligibilityErrorCode = sendingEligibilityErrorCode;
    }

    public AccountEligibilityErrorCode getReceivingEligibilityErrorCode() {
        return receivingEligibilityErrorCode;
    }

    public void setReceivingEligibilityErrorCode(AccountEligibilityErrorCode receivingEligibilityErrorCode) {
        this.receivingEligibilityErrorCode = receivingEligibilityErrorCode;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getInstitutionCountry() {
        return institutionCountry;
    }

    public void setInstitutionCountry(String institutionCountry) {
        this.institutionCountry = institutionCountry;
    }

    public String getAccountStatementCurrency() {
        return accountStatementCurrency;
    }

    public void setAccountStatementCurrency(String accountStatementCurrency) {
        this.accountStatementCurrency = accountStatementCurrency;
    }

    /**
     * ToStringBuilder.reflectionToString walks the non-static, non-transient fields by reflection,
     * so fields added to this class appear in the output with no change here.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getCardProduct() {
        return cardProduct;
    }

    public void setCardProduct(String cardProduct) {
        this.cardProduct = cardProduct;
    }

	public AccountEligibilityErrorCode getDarnEligibilityErrorCode() {
		return darnEligibilityErrorCode;
	}

	public void setDarnEligibilityErrorCode(AccountEligibilityErrorCode darnEligibilityErrorCode) {
		this.darnEligibilityErrorCode = darnEligibilityErrorCode;
	}

	public boolean isProcessedOnVisaDirect() {
		return processedOnVisaDirect;
	}

	public void setProcessedOnVisaDirect(boolean processedOnVisaDirect) {
		this.processedOnVisaDirect = processedOnVisaDirect;
	}

}
