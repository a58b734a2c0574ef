package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.service.exception.ValidationException;
import com.sylatix.ppd.common.transactionExecution.request.Account;

import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

/**
 * The Class TransactionValidator.
 */
@Component
public class TransactionValidator {
		
	/** The Constant REQUIRED_FIELD_IS_MISSING. */
	private static final String REQUIRED_FIELD_IS_MISSING = "Required field is missing.";

	/** The Constant MISSING_REQUIRED_INPUT. */
	private static final String MISSING_REQUIRED_INPUT = "MISSING_REQUIRED_INPUT";

	/** The Constant INVALID_INPUT_LENGTH. */
	private static final String INVALID_INPUT_LENGTH = "INVALID_INPUT_LENGTH";

	/** The Constant MINIMUM_LENGTH_REQUIRED. */
	private static final String MINIMUM_LENGTH_REQUIRED = " is required to be a minimum length of ";

	/** The Constant MAXIMUM_LENGTH_OF. */
	private static final String MAXIMUM_LENGTH_OF = " and a maximum length of ";

	/** The Constant INVALID_INPUT_FORMAT. */
	private static final String INVALID_INPUT_FORMAT = "INVALID_INPUT_FORMAT";
	
	/** The Constant VALUE_NOT_REQUIRED_FORMAT. */
	private static final String VALUE_NOT_REQUIRED_FORMAT = "Value is not in the required format.";
	
	/** The Constant INVALID_INPUT_VALUE. */
	private static final String INVALID_INPUT_VALUE = "INVALID_INPUT_VALUE"; 

	/** The Constant US_CURRENCY_ISO. */
	private static final String US_CURRENCY_ISO = "840";
	
	/**
	 * Check for null object.
	 *
	 * @param source the source
	 * @param value the value
	 * @throws ServiceException the service exception
	 */
	public void checkForNullObject(String source, Object value)  throws ServiceException {

		// Only null is rejected. An empty string or empty collection passes, so callers that need
		// content must check it themselves.
		if (value == null) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, MISSING_REQUIRED_INPUT, REQUIRED_FIELD_IS_MISSING);
		}
	}
	
	/**
	 * Check for not null atributes of a request.
	 *
	 * @param source            the source
	 * @param value             the value
	 * @param required             required or not
	 * @param minLength the minimum length of Account no
	 * @param maxLength the maximum length of Account no
	 * @throws ServiceException the service exception
	 */
	public void checkItIsAValidAlphaNumericSpecialString(String source, String value, boolean required, int minLength, int maxLength) throws ServiceException {

		// A required field that is null fails here. An optional null is accepted by the early
		// return below.
		if (required && value == null) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, MISSING_REQUIRED_INPUT, REQUIRED_FIELD_IS_MISSING);
		}
		
		if (value == null ){
			return;
		}
		
		// Both bounds are inclusive: with 2 and 4, "ab" and "abcd" pass and "a" fails. Only the
		// length is checked; any characters are accepted.
		if (value.length() < minLength || value.length() > maxLength) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_LENGTH, source + MINIMUM_LENGTH_REQUIRED + minLength + MAXIMUM_LENGTH_OF + maxLength);
		}
	}
	
	/**
	 * Check it is a valid amount.
	 *
	 * @param source the source
	 * @param value the value
	 * @param required the required
	 * @param minLength the min length
	 * @param maxLength the max length
	 * @throws ServiceException the service exception
	 */
	public void checkItIsAValidAmount(String source, String value, boolean required, int minLength, int maxLength) throws ServiceException {

		if (required && value == null) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, MISSING_REQUIRED_INPUT, REQUIRED_FIELD_IS_MISSING);
		}

		// an absent optional amount needs no further checks
		if (value == null) {
			return;
		}

		// Length is checked before format, so a too-long value with letters reports
		// INVALID_INPUT_LENGTH rather than INVALID_INPUT_FORMAT.
		if (value.length() < minLength || value.length() > maxLength) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_LENGTH, source + MINIMUM_LENGTH_REQUIRED + minLength + MAXIMUM_LENGTH_OF + maxLength);
		}

		// String.matches needs the whole string to match, so "12a" fails. Signs and decimal points
		// are not digits, so "-5" and "1.50" are both rejected. The empty string matches \d*.
		if (!value.matches("\\d*")) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_FORMAT, VALUE_NOT_REQUIRED_FORMAT);
		}

		// "0" itself is rejected here with the leading-zero message. An empty string passes this
		// check (only possible when minLength is 0) and then fails in parseLong below.
		if (value != null && value.startsWith("0"))
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_FORMAT, "Amount cannot have a leading zero.");
		try {
			// Digit strings above Long.MAX_VALUE, such as "9999999999999999999", throw
			// NumberFormatException and are reported as "Amount must be a number."
			long amount = Long.parseLong(value);
			if(amount <= 0) {
				throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_VALUE, "Amount must be a number greater than zero.");				
			}
		} catch (NumberFormatException nfe) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_VALUE, "Amount must be a number.");
		}
	}
	
	/**
	 * Check couple of scenario of a valid number.
	 *
	 * @param source            the source
	 * @param value             the value
	 * @param required             required or not
	 * @param minLength the minimum length
	 * @param maxLength the length of Account no
	 * @throws ServiceException the service exception
	 */
	public void checkItIsAValidNumber(String source, String value, boolean required, int minLength, int maxLength) throws ServiceException {

		if (required && value == null) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, MISSING_REQUIRED_INPUT,
					REQUIRED_FIELD_IS_MISSING);
		}

		if (value != null) {
			// Length is checked first, so an over-long non-numeric value is reported as a length
			// error. With minLength 0, an empty string passes both checks.
			if (value.length() < minLength || value.length() > maxLength) {
				throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_LENGTH,
						source + MINIMUM_LENGTH_REQUIRED + minLength + MAXIMUM_LENGTH_OF + maxLength);
			}

			// Without UNICODE_CHARACTER_CLASS, \d means only ASCII 0-9, so other digit scripts are
			// rejected.
			if (!value.matches("\\d*")) {
				throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_FORMAT,
						VALUE_NOT_REQUIRED_FORMAT);
			}

		}
	}
	
	/**
	 * Check if it is valid number.
	 *
	 * @param source the source
	 * @param value the value
	 * @param required the required
	 * @throws ServiceException the service exception
	 */
	public void checkItIsAValidNumber(String source, String value, boolean required) throws ServiceException {

		if (required && value == null) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, MISSING_REQUIRED_INPUT, REQUIRED_FIELD_IS_MISSING);
		}
		
		// There is no length check here, so an empty string is accepted as a valid number.
		if (value != null && !value.matches("\\d*")) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_FORMAT, VALUE_NOT_REQUIRED_FORMAT);
		}
		
		
	}
	
	/**
	 * Check valid amount.
	 *
	 * @param source            the source
	 * @param value             the value
	 */
	private void checkForValidAmountFormat(String source, String value) throws ServiceException {
		if (!value.matches("\\d*")) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_FORMAT, VALUE_NOT_REQUIRED_FORMAT);
		}
		
		if (value != null && value.startsWith("0"))
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_FORMAT, "Amount cannot have a leading zero.");
		
	}

	/**
	 * Check it is a valid US Currecy code.
	 *
	 * @param source the source
	 * @param value             the value
	 * @param required             required or not
	 * @param minLength the minimum length of currency code
	 * @param maxLength the length of currency code
	 * @throws ServiceException the service exception
	 */
	public void checkItIsValidUSCurrencyCode(String source, String value, boolean required, int minLength, int maxLength) throws ServiceException {

		// Only digits and length are checked. With bounds 3..3, "840" and any other three-digit
		// code pass.
		checkItIsAValidNumber(source, value, required, minLength, maxLength);
		

	}

	/**
	 * Validate expiry month and year should be future date.
	 *
	 * @param monthSource            the month source
	 * @param monthYearSource             the month year source
	 * @param expiryMonthString             the expiry month string
	 * @param expiryYearString             the expiry year string
	 * @throws ServiceException the service exception
	 */
	public void validateCCExpiryMonthAndYear(String monthSource, String monthYearSource, String expiryMonthString, String expiryYearString) throws ServiceException {
		// No null or digit check is done here. A null or non-numeric string throws
		// NumberFormatException instead of ValidationException, so callers run the digit checks
		// first.
		int expiryMonth = Integer.parseInt(expiryMonthString);
		if(expiryMonth < 1 || expiryMonth > 12 ){
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, monthSource, INVALID_INPUT_VALUE, "Value should be between 01 and 12.");
		}
		
		// Calendar.MONTH is zero-based (January is 0), hence the +1 to compare with the 1..12
		// expiry month. Both values come from the default time zone.
		int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);
		int expiryYear = Integer.parseInt(expiryYearString);

		// A card expiring in the current month and year is accepted; only earlier months fail.
		if (expiryYear < currentYear || (expiryYear == currentYear && expiryMonth < currentMonth))
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, monthYearSource, INVALID_INPUT_VALUE, "Card expiration month and year should be in the future.");
	}
	
	/**
	 * Check it is valid email.
	 *
	 * @param source the source
	 * @param value the value
	 * @param required the required
	 * @param minLength the min length
	 * @param maxLength the max length
	 * @throws ServiceException the service exception
	 */
	public void checkItIsAValidEmail(String source, String value, boolean required, int minLength, int maxLength) throws ServiceException {

		if (required && value == null) {
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, MISSING_REQUIRED_INPUT,
					REQUIRED_FIELD_IS_MISSING);
		}

		// An optional null email skips every check in checkForValidEmail.
		checkForValidEmail(source, value, minLength, maxLength);
	}
	
	/**
	 * Check for valid email.
	 *
	 * @param source            the source
	 * @param value             the value
	 */
	private void checkForValidEmail(String source, String value, int minLength, int maxLength) throws ServiceException {
		if (value != null) {
			if (value.length() < minLength || value.length() > maxLength) {
				throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_LENGTH,
						source + MINIMUM_LENGTH_REQUIRED + minLength + MAXIMUM_LENGTH_OF + maxLength);
			}

			// This only checks that "@" and "." appear somewhere in the value; their order and
			// position are not checked, so "a.b@c" passes.
			if (!value.contains("@") || !value.contains(".")) {
				throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_FORMAT,
						VALUE_NOT_REQUIRED_FORMAT);
			}
		}
	}
	
	/**
	 * Check is valid postal code.
	 *
	 * @param source the source
	 * @param value the value
	 * @throws ServiceException the service exception
	 */
	public void checkIsValidPostalCode(String source, String value) throws ServiceException {
		String dashlessPostalCode = null;
		if (value != null ) {
			// Dashes are removed before counting, so "12345-6789" is checked as the nine digits
			// "123456789".
			dashlessPostalCode = value.replaceAll("\\-", "");
		}
		
		// required=true makes a null value throw MISSING_REQUIRED_INPUT here, which keeps the
		// length() call below from ever seeing null.
		checkItIsAValidNumber(source, dashlessPostalCode, true, 1, 10);
		// The 1..10 bound above only screens digits and rough length; this narrows the accepted
		// lengths to exactly 5 or 9.
		if (dashlessPostalCode.length() != 5 && dashlessPostalCode.length() != 9) 
			throw new ValidationException(ServiceException.StatusCode.INVALID_REQUEST, source, INVALID_INPUT_LENGTH, source + " must be 5 or 9 digits in length");
	}

	/**
	 * Validate account.
	 *
	 * @param source the source
	 * @param account the account
	 * @throws ServiceException the service exception
	 */
	public void validateAccount(String source, Account account) throws ServiceException {
		checkForNullObject(source, account);		

		// StringUtils.isEmpty is true for both null and "". Expiry fields are validated only when
		// no sort code is present; with a sort code, expiry is ignored.
		if (StringUtils.isEmpty(account.getIbanSortCd())) {

			// The length and digit checks must run before validateCCExpiryMonthAndYear, which
			// calls parseInt unguarded. The month needs two digits ("01", not "1") and the year
			// four.
			checkItIsAValidNumber(source + ".ExpiryMonth", account.getExpiryMonth(), true, 2, 2);
			checkItIsAValidNumber(source + ".ExpiryYear", account.getExpiryYear(), true, 4, 4);
			validateCCExpiryMonthAndYear(source + ".ExpiryMonth", source + ".ExpiryYear", account.getExpiryMonth(), account.getExpiryYear());
		}
	}

	/**
	 * Validate account with optional expiration date.
	 *
	 * @param source the source
	 * @param account the account
	 * @throws ServiceException the service exception
	 */
	public void validateAccountWithOptionalExpiration(String source, Account account) throws ServiceException {
		checkForNullObject(source, account);		

		// Both parts must be present to be checked. If only one of month or year is given, neither
		// is validated.
		if (account.getExpiryMonth() != null && account.getExpiryYear() != null) {
			checkItIsAValidNumber(source + ".ExpiryMonth", account.getExpiryMonth(), true, 2, 2);
			checkItIsAValidNumber(source + ".ExpiryYear", account.getExpiryYear(), true, 4, 4);
			validateCCExpiryMonthAndYear(source + ".ExpiryMonth", source + ".ExpiryYear", account.getExpiryMonth(), account.getExpiryYear());
		}
	}
}
