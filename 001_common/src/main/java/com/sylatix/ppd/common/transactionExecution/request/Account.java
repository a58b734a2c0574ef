package com.sylatix.ppd.common.transactionExecution.request;

import java.io.Serializable;

/**
 * The Class Account.
 */
public class Account implements Serializable {

	/**
	 * A fixed id keeps serialized instances readable after fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;
	/** The account number. */
	private String accountNumber;
	/** The expiry month. */
	private String expiryMonth;
	/** The expiry year. */
	private String expiryYear;
	/** The card holder name. */
	private String cardHolderName;
	
	/** The security code. */
	private String securityCode;
	
	/** The iban sort cd. */
	private String ibanSortCd;

	/** The name on account. */
	private String nameOnAccount;
	
	/** The account mapping id. */
	private String accountMappingId;
	
	/** The account uri. */
	private String accountUri;
	/**
	 * Gets the account number.
	 *
	 * @return the accountNumber
	 */
	public String getAccountNumber() {
		return accountNumber;
	}
	
	/**
	 * Sets the account number.
	 *
	 * @param accountNumber            the accountNumber to set
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * Gets the expires the month.
	 *
	 * @return the expiry month
	 */
	public String getExpiryMonth() {
		// validateAccount expects exactly two digits here, "01" through "12".
		return expiryMonth;
	}

	/**
	 * Sets the expires the month.
	 *
	 * @param expiryMonth the expiryMonth to set
	 */
	public void setExpiryMonth(String expiryMonth) {
		this.expiryMonth = expiryMonth;
	}

	/**
	 * Gets the expiry year.
	 *
	 * @return the expiry year
	 */
	public String getExpiryYear() {
		// validateAccount expects exactly four digits here, and together with the month it must
		// not be in the past.
		return expiryYear;
	}

	/**
	 * Sets the expiry year.
	 *
	 * @param expiryYear the expiryYear to set
	 */
	public void setExpiryYear(String expiryYear) {
		this.expiryYear = expiryYear;
	}

	/**
	 * Sets the card holder name.
	 *
	 * @param cardHolderName the new card holder name
	 */
	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	/**
	 * Gets the card holder name.
	 *
	 * @return the card holder name
	 */
	public String getCardHolderName() {
		return cardHolderName;
	}
	
	/**
	 * Sets the security code.
	 *
	 * @param securityCode the new security code
	 */
	public void setSecurityCode(String securityCode) {
		// Stored as given; no length or digit rule is applied in this class.
		this.securityCode = securityCode;
	}

	/**
	 * Gets the security code.
	 *
	 * @return the security code
	 */
	public String getSecurityCode() {
		return securityCode;
	}

	/**
	 * Gets the iban sort cd.
	 *
	 * @return the ibanSortCd
	 */
	public String getIbanSortCd() {
		// When this is non-empty, validateAccount skips every expiry check on this account.
		return ibanSortCd;
	}

	/**
	 * Sets the iban sort cd.
	 *
	 * @param ibanSortCd the ibanSortCd to set
	 */
	public void setIbanSortCd(String ibanSortCd) {
		this.ibanSortCd = ibanSortCd;
	}

	/**
	 * Gets the name on account.
	 *
	 * @return the nameOnAccount
	 */
	public String getNameOnAccount() {
		return nameOnAccount;
	}

	/**
	 * Sets the name on account.
	 *
	 * @param nameOnAccount the nameOnAccount to set
	 */
	public void setNameOnAccount(String nameOnAccount) {
		this.nameOnAccount = nameOnAccount;
	}

	/**
	 * Gets the account mapping id.
	 *
	 * @return the accountMappingId
	 */
	public String getAccountMappingId() {
		return accountMappingId;
	}

	/**
	 * Sets the account mapping id.
	 *
	 * @param accountMappingId the accountMappingId to set
	 */
	public void setAccountMappingId(String accountMappingId) {
		this.accountMappingId = accountMappingId;
	}

	/**
	 * Sets the account uri.
	 *
	 * @param string the new account uri
	 */
	public void setAccountUri(String string) {
		// Accepts null and any string; no format is enforced.
		accountUri = string;		
	}
	
	/**
	 * Gets the account uri.
	 *
	 * @return the account uri
	 */
	public String getAccountUri() {
		return accountUri;		
	}
}
