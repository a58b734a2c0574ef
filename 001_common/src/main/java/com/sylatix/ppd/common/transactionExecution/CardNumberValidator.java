package com.sylatix.ppd.common.transactionExecution;

/**
 * Checks card numbers with the Luhn (mod 10) checksum.
 */
public final class CardNumberValidator {

	private CardNumberValidator() {
	}

	/**
	 * True when the number is all digits and its Luhn checksum is a multiple of 10. Null, empty
	 * and non-digit input is false.
	 */
	public static boolean luhnValidator(String cardNumber) {
		if (cardNumber == null || cardNumber.isEmpty()) {
			return false;
		}
		int sum = 0;
		boolean doubled = false;
		for (int i = cardNumber.length() - 1; i >= 0; i--) {
			char c = cardNumber.charAt(i);
			if (c < '0' || c > '9') {
				return false;
			}
			int digit = c - '0';
			if (doubled) {
				digit *= 2;
				if (digit > 9) {
					digit -= 9;
				}
			}
			sum += digit;
			doubled = !doubled;
		}
		return sum % 10 == 0;
	}
}
