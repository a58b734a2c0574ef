/*
 * Checks the Luhn validator and individual TransactionValidator rules directly, without any
 * network. Each rule call is wrapped in a Check lambda. reasonOf turns the outcome into null on
 * success, or into "REASON: description" from the first reported error, so each expectation is a
 * single string comparison.
 */
package com.sylatix.ppd.common.transactionExecution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylatix.ppd.common.service.exception.ValidationException;
import com.sylatix.ppd.common.transactionExecution.request.Account;

import org.junit.Test;

/** The Luhn check and TransactionValidator's rules. */
public class ValidationRulesTest {

	private final TransactionValidator validator = new TransactionValidator();

	/**
	 * Runnable cannot throw checked exceptions, so this interface lets the lambdas call validator
	 * methods that declare them.
	 */
	private interface Check {
		void run() throws Exception;
	}

	/**
	 * Only ValidationException is caught; any other exception escapes and fails the test rather
	 * than being read as a rule outcome.
	 */
	private static String reasonOf(Check check) throws Exception {
		try {
			check.run();
			return null;
		} catch (ValidationException e) {
			return e.getErrors().getErrors().get(0).getReasonCode() + ": " + e.getErrors().getErrors().get(0).getDescription();
		}
	}

	@Test
	public void luhnAcceptsValidNumbersOnly() {
		// For 79927398713, doubling every second digit from the right and adding up the digits
		// gives 70, a multiple of 10. Ending in 0 instead gives 67, so that number fails. Dashes,
		// the empty string and null are all rejected.
		assertTrue(CardNumberValidator.luhnValidator("4111111111111111"));
		assertTrue(CardNumberValidator.luhnValidator("79927398713"));
		assertFalse(CardNumberValidator.luhnValidator("79927398710"));
		assertFalse(CardNumberValidator.luhnValidator("4111-1111-1111-1111"));
		assertFalse(CardNumberValidator.luhnValidator(""));
		assertFalse(CardNumberValidator.luhnValidator(null));
	}

	@Test
	public void amountsMustBePositiveDigitsWithoutLeadingZero() throws Exception {
		// The last two arguments are the allowed length range. "1000" passes with 1 to 12 but, at
		// four digits, breaks a maximum of 3. A null value with the required flag set is reported
		// as missing.
		assertEquals(null, reasonOf(() -> validator.checkItIsAValidAmount("A", "1050", true, 1, 12)));
		assertEquals("INVALID_INPUT_FORMAT: Amount cannot have a leading zero.",
				reasonOf(() -> validator.checkItIsAValidAmount("A", "0105", true, 1, 12)));
		assertEquals("INVALID_INPUT_FORMAT: Value is not in the required format.",
				reasonOf(() -> validator.checkItIsAValidAmount("A", "10.50", true, 1, 12)));
		assertEquals("INVALID_INPUT_LENGTH: A is required to be a minimum length of 1 and a maximum length of 3",
				reasonOf(() -> validator.checkItIsAValidAmount("A", "1000", true, 1, 3)));
		assertEquals("MISSING_REQUIRED_INPUT: Required field is missing.",
				reasonOf(() -> validator.checkItIsAValidAmount("A", null, true, 1, 3)));
	}

	@Test
	public void emailsNeedAnAtSignAndADot() throws Exception {
		// "a-at-b.co" has a dot but no @ sign, so it fails the format rule.
		assertEquals(null, reasonOf(() -> validator.checkItIsAValidEmail("E", "a@b.co", false, 1, 40)));
		assertEquals("INVALID_INPUT_FORMAT: Value is not in the required format.",
				reasonOf(() -> validator.checkItIsAValidEmail("E", "a-at-b.co", false, 1, 40)));
	}

	@Test
	public void cardExpiryMustBeAValidMonthNotInThePast() throws Exception {
		// Month 13 falls outside 01 to 12. Month 01 of a long-past year fails the future check.
		assertEquals("INVALID_INPUT_VALUE: Value should be between 01 and 12.",
				reasonOf(() -> validator.validateCCExpiryMonthAndYear("M", "Y", "13", "2099")));
		assertEquals("INVALID_INPUT_VALUE: Card expiration month and year should be in the future.",
				reasonOf(() -> validator.validateCCExpiryMonthAndYear("M", "Y", "01", "2001")));
		Account bank = Requests.bankAccount("12345678", "112233");
		// validateAccount accepts a bank account with both parts given and reports a null second
		// part as missing input.
		assertEquals(null, reasonOf(() -> validator.validateAccount("R", bank)));
		assertEquals("MISSING_REQUIRED_INPUT: Required field is missing.",
				reasonOf(() -> validator.validateAccount("R", Requests.bankAccount("12345678", null))));
	}

	@Test
	public void postalCodesAreFiveOrNineDigitsWithDashesIgnored() throws Exception {
		// Dashes are dropped before counting, so 12345-6789 counts 9 digits and passes, while 1234
		// has only 4 and fails.
		assertEquals(null, reasonOf(() -> validator.checkIsValidPostalCode("P", "12345-6789")));
		assertEquals("INVALID_INPUT_LENGTH: P must be 5 or 9 digits in length",
				reasonOf(() -> validator.checkIsValidPostalCode("P", "1234")));
	}
}
