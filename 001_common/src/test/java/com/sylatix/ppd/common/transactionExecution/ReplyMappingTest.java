/*
 * Points the adapters at a small HttpServer on the configured port that answers every request with
 * the static reply body and status. That lets each test make the adapters parse a reply chosen
 * case by case. transfer builds payment and funding reply bodies; paymentFailure, fundingFailure
 * and eligibilityWith set the reply and run one call. The assertions pin the Status, reason code,
 * error source or description that each reply must produce. Because reply and status are static
 * and shared by every test, each test sets reply before calling, and the one test that changes
 * status puts it back in a finally block.
 */
package com.sylatix.ppd.common.transactionExecution;

import static com.sylatix.ppd.common.transactionExecution.AccountJobsTest.eligibility;
import static com.sylatix.ppd.common.transactionExecution.AccountJobsTest.error;
import static com.sylatix.ppd.common.transactionExecution.AccountJobsTest.mapping;
import static com.sylatix.ppd.common.transactionExecution.Requests.VISA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.service.exception.ValidationException;
import com.sylatix.ppd.common.transactionExecution.request.AccountBalanceRequest;
import com.sylatix.ppd.common.transactionExecution.request.AccountInfoDetails;
import com.sylatix.ppd.common.transactionExecution.request.P2PTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.request.ReversalTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.response.AccountBalanceResponse;
import com.sylatix.ppd.common.transactionExecution.response.AccountInfoResponse;
import com.sylatix.ppd.common.utils.AccountEligibilityErrorCode;
import com.sylatix.ppd.common.utils.FundsAvailability;
import com.sylatix.ppd.common.utils.Status;
import com.sylatix.ppd.common.utils.TransactionType;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The reply branches that the network stand-in never takes, reached through a test-only
 * responder that answers every call with the body the test gives it.
 */
public class ReplyMappingTest {

	private static HttpServer responder;
	/**
	 * Written on the test thread and read on the server's handler thread, so the field is volatile
	 * to make each new body visible to the next request.
	 */
	private static volatile String reply;
	/**
	 * Only aFailedCallWithoutABodyReportsItsStatus changes this, and it resets it to 200.
	 */
	private static volatile int status = 200;

	@BeforeClass
	public static void startResponder() throws Exception {
		// Binds on loopback to the same configured port that AccountJobsTest gives its server.
		responder = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Requests.port()), 0);
		responder.createContext("/", exchange -> {
			// Drains the request body before answering, so the exchange is complete when the reply
			// goes out.
			exchange.getRequestBody().readAllBytes();
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			// For the JDK server, -1 means no response body, which is how an empty reply is sent;
			// any other body is sent with its exact byte length.
			exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
			// Closing the response stream in try-with-resources ends the exchange.
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		responder.start();
	}

	@AfterClass
	public static void stopResponder() {
		// Zero means stop without waiting for exchanges still open.
		responder.stop(0);
	}

	/**
	 * Places em at the top level and transactionEm inside the transaction object, each only when
	 * it is not null. Example: transfer(201, null, "limit.daily.overall") gives
	 * {"sc":201,"transaction":{"transactionID":"7","rc":"05","responseDesc":"Declined","em":"limit.daily.overall"}}.
	 */
	private static String transfer(int sc, String em, String transactionEm) {
		return "{\"sc\":" + sc + (em == null ? "" : ",\"em\":\"" + em + "\"")
				+ ",\"transaction\":{\"transactionID\":\"7\",\"rc\":\"05\",\"responseDesc\":\"Declined\""
				+ (transactionEm == null ? "" : ",\"em\":\"" + transactionEm + "\"") + "}}";
	}

	private static ServiceException paymentFailure(String body) throws Exception {
		reply = body;
		try {
			new TransactionServiceAdapterImpl().createPaymentTransaction(Requests.p2p(Requests.card(VISA), "1000"));
		} catch (ServiceException e) {
			return e;
		}
		// Thrown rather than calling fail() so the compiler sees that the method cannot fall
		// through without a return value.
		throw new AssertionError("expected a ServiceException for " + body);
	}

	private static ServiceException fundingFailure(String body) throws Exception {
		reply = body;
		try {
			new FundingTransactionServiceAdapterImpl().createFundingTransaction(Requests.funding(VISA));
		} catch (ServiceException e) {
			return e;
		}
		throw new AssertionError("expected a ServiceException for " + body);
	}

	@Test
	public void paymentRepliesMapToTheirResultsAndErrors() throws Exception {
		// A 201 reply with no error text is a plain decline returned as a Status, not an
		// exception.
		reply = transfer(201, null, null);
		assertEquals(Status.DECLINED, new TransactionServiceAdapterImpl()
				.createPaymentTransaction(Requests.p2p(Requests.card(VISA), "1000")).getStatus());

		// A limit text inside the transaction with the suffix overall gives the
		// LimitErrorDesc.DAILY_LIMIT_EXCEEDED text followed by ".".
		assertEquals("Partner has exceeded the daily limit configured in the system.",
				error(paymentFailure(transfer(201, null, "limit.daily.overall"))).getDescription());
		// With a network name as the suffix, the text ends with " for the VISA network" instead of
		// a period; here the limit text sits at the top level of a 422 reply.
		assertEquals("Amount exceeds the maximum limit configured in the system for the VISA network",
				error(paymentFailure(transfer(422, "limit.max.VISA", null))).getDescription());
		assertEquals("ACCOUNT_NOT_ELIGIBLE", error(paymentFailure(transfer(422, "fps.ineligible.account", null))).getReasonCode());
		assertEquals("Payments to AMEX cards are not supported",
				error(paymentFailure(transfer(422, "UnsupportedCardType.AMEX", null))).getDescription());
		// For payments the currency and country errors point at "currency" and
		// "recipient_account_uri"; the funding test expects different sources for the same texts.
		assertEquals("currency", error(paymentFailure(transfer(422, "partner.trancurrcode.invalid", null))).getSource());
		assertEquals("recipient_account_uri",
				error(paymentFailure(transfer(422, "partner.issuercntrycode.invalid", null))).getSource());
		// Unknown texts on 422 map to SYSTEM_ERROR, while 504 and 500 give REQUEST_TIMEOUT and
		// REQUEST_UNKNOWN whatever their text.
		assertEquals("SYSTEM_ERROR", error(paymentFailure(transfer(422, "Whatever", null))).getReasonCode());
		assertEquals("REQUEST_TIMEOUT", error(paymentFailure(transfer(504, "Timeout", null))).getReasonCode());
		assertEquals("REQUEST_UNKNOWN", error(paymentFailure(transfer(500, "Unknown", null))).getReasonCode());
	}

	@Test
	public void aPaymentWithNextCalendarDayAvailabilityIsSent() throws Exception {
		// "UK FPS Next Calender Day" is kept with that spelling, as the reply gives it.
		reply = "{\"sc\":200,\"transaction\":{\"statusSource\":\"PROCESSED\",\"statusDestination\":\"PROCESSED\","
				+ "\"fundsAvailability\":\"UK FPS Next Calender Day\"}}";
		P2PTransactionRequest request = Requests.p2p(Requests.card(VISA), "1000");
		// The request carries NEXT_CALENDER_DAY in its account info details, and the test expects
		// the same value back on the response.
		request.setAccountInfoDetails(new AccountInfoDetails());
		request.getAccountInfoDetails().setFundsAvailability(FundsAvailability.NEXT_CALENDER_DAY);
		assertEquals(FundsAvailability.NEXT_CALENDER_DAY,
				new TransactionServiceAdapterImpl().createPaymentTransaction(request).getFundsAvailability());
	}

	@Test
	public void fundingRepliesMapToTheirResultsAndErrors() throws Exception {
		// A 409 reply to a funding call comes back as DUPLICATE rather than as an exception.
		reply = transfer(409, null, null);
		assertEquals(Status.DUPLICATE,
				new FundingTransactionServiceAdapterImpl().createFundingTransaction(Requests.funding(VISA)).getStatus());

		// Same limit texts as for payments: the network suffix gives " for the STAR network", and
		// overall gives a final ".".
		assertEquals("Partner has exceeded the daily limit configured in the system for the STAR network",
				error(fundingFailure(transfer(201, null, "limit.daily.STAR"))).getDescription());
		assertEquals("Amount is less than the minimum limit configured in the system.",
				error(fundingFailure(transfer(422, "limit.min.overall", null))).getDescription());
		// Even with status 500 this text maps to a field source, Amount.CurrencyCode, while the
		// text "Unknown" on 500 gives REQUEST_UNKNOWN.
		assertEquals("Amount.CurrencyCode", error(fundingFailure(transfer(500, "partner.trancurrcode.invalid", null))).getSource());
		// Funding names the sender side for a country error, where payment names the recipient
		// side.
		assertEquals("sender_account_uri", error(fundingFailure(transfer(422, "partner.issuercntrycode.invalid", null))).getSource());
		assertEquals("REQUEST_UNKNOWN", error(fundingFailure(transfer(500, "Unknown", null))).getReasonCode());
	}

	@Test
	public void aFailedCallWithoutABodyReportsItsStatus() throws Exception {
		status = 503;
		try {
			// An empty body with status 503 sends headers only, and the status is expected two
			// causes down the chain.
			Throwable cause = fundingFailure("").getCause().getCause();
			assertTrue(cause.toString(), cause.toString().contains("503"));
		} finally {
			// Reset in finally so that a failed assertion cannot leave later tests answered with
			// 503.
			status = 200;
		}
	}

	@Test
	public void cardDataInTransferRepliesIsNotLoggedAtInfo() throws Exception {
		List<String> logged = new CopyOnWriteArrayList<>();
		// Keeps each formatted message from every logger that reaches the root, so the check sees
		// the adapters' own log lines.
		AbstractAppender capture = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getMessage().getFormattedMessage());
			}
		};
		// Log4j does not hand events to an appender that has not been started.
		capture.start();
		Logger root = (Logger) LogManager.getRootLogger();
		root.addAppender(capture);
		// INFO is the level under check; lines at DEBUG or below would not reach the appender.
		Configurator.setRootLevel(Level.INFO);
		try {
			// One reply serves all three calls, and each must parse a transfer reply holding
			// mappedCardId.
			reply = "{\"sc\":200,\"transaction\":{\"statusSource\":\"PROCESSED\",\"statusDestination\":\"PROCESSED\","
					+ "\"mappedCardId\":\"5105105105105100\",\"mappedCardExpiry\":\"1299\"}}";
			new FundingTransactionServiceAdapterImpl().createFundingTransaction(Requests.funding(VISA));
			new TransactionServiceAdapterImpl().createPaymentTransaction(Requests.p2p(Requests.card(VISA), "1000"));
			ReversalTransactionRequest reversal = new ReversalTransactionRequest();
			reversal.setReferenceId("r-1");
			reversal.setPartnerId("123");
			reversal.setRequestID("9002");
			reversal.setTransactionType(TransactionType.PAYMENT_REVERSAL);
			new ReversalTransactionServiceAdapterImpl().createReversalTransaction(reversal);
		} finally {
			// Sets the root back to ERROR and detaches the appender, so later tests neither log at
			// INFO nor add to this list.
			Configurator.setRootLevel(Level.ERROR);
			root.removeAppender(capture);
		}
		// Guards against passing vacuously: at least one line must have been logged for the next
		// loop to mean anything.
		assertFalse(logged.isEmpty());
		for (String line : logged) {
			assertFalse(line, line.contains("5105105105105100"));
		}
	}

	/**
	 * Sets the reply and runs eligibility for the VISA request from AccountJobsTest.eligibility.
	 */
	private static AccountInfoResponse eligibilityWith(String body) throws Exception {
		reply = body;
		return new AccountInfoAdapterImpl().accountEligibility(eligibility(VISA));
	}

	@Test
	public void eligibilityErrorRepliesGiveTheirErrorCodes() throws Exception {
		// A 404 with no error text gives a response that is not eligible, with a null error code
		// rather than an exception.
		AccountInfoResponse notFound = eligibilityWith("{\"sc\":404}");
		assertEquals(false, notFound.isReceivingEligibility());
		assertNull(notFound.getReceivingEligibilityErrorCode());
		// Each 422 text maps to its own AccountEligibilityErrorCode, checked on the receiving or
		// the sending side.
		assertEquals(AccountEligibilityErrorCode.PARTNER_DAILY_LIMIT,
				eligibilityWith("{\"sc\":422,\"em\":\"limit.daily.VISA\"}").getReceivingEligibilityErrorCode());
		assertEquals(AccountEligibilityErrorCode.ACCOUNT_TYPE,
				eligibilityWith("{\"sc\":422,\"em\":\"UnsupportedCardType.AMEX\"}").getSendingEligibilityErrorCode());
		assertEquals(AccountEligibilityErrorCode.NETWORK_NOT_ELIGIBLE,
				eligibilityWith("{\"sc\":422,\"em\":\"UnsupportedNetworkType.STAR\"}").getReceivingEligibilityErrorCode());
		assertEquals(AccountEligibilityErrorCode.CURRENCY_NOT_SUPPORTED,
				eligibilityWith("{\"sc\":422,\"em\":\"partner.trancurrcode.invalid\"}").getReceivingEligibilityErrorCode());
		assertEquals(AccountEligibilityErrorCode.COUNTRY_NOT_SUPPORTED,
				eligibilityWith("{\"sc\":422,\"em\":\"partner.issuercntrycode.invalid\"}").getSendingEligibilityErrorCode());
		try {
			// Unlike 404 and 422, a 500 reply is raised as a ServiceException with
			// INTERNAL_SYSTEM_ERROR.
			eligibilityWith("{\"sc\":500}");
			fail("expected a ServiceException");
		} catch (ServiceException e) {
			assertEquals(ServiceException.StatusCode.INTERNAL_SYSTEM_ERROR, e.getStatusCode());
		}
	}

	@Test
	public void mappingAndBalanceErrorPayloadsAreReadByTheirSecondField() throws Exception {
		// The two mapping replies share 404 before the bar and differ only after it, yet give
		// different error sources, so the text after the bar decides.
		reply = "{\"sc\":404,\"ep\":\"404|Acco\"}";
		try {
			new AccountMappingAdapterImpl().accountMapping(mapping("iban:GB29NWBK60161331926819", "t"));
			fail("expected a ServiceException");
		} catch (ServiceException e) {
			assertEquals("reference_non_card_token", error(e).getSource());
		}
		reply = "{\"sc\":404,\"ep\":\"404|Else\"}";
		try {
			new AccountMappingAdapterImpl().accountMapping(mapping("iban:GB29NWBK60161331926819", "t"));
			fail("expected a ServiceException");
		} catch (ServiceException e) {
			assertEquals("SYSTEM", error(e).getSource());
		}

		AccountBalanceRequest request = new AccountBalanceRequest();
		request.setPartnerId("123");
		request.setNonCardToken("t");
		// For balance, the text "Maxi" after the bar on a 400 points at partner_id.
		reply = "{\"sc\":400,\"ep\":\"400|Maxi\"}";
		try {
			new AccountBalanceAdapterImpl().accountBalance(request);
			fail("expected a ServiceException");
		} catch (ServiceException e) {
			assertEquals("partner_id", error(e).getSource());
		}
		// A 200 reply can still hold a failed entry: it becomes DECLINED with errorMsg as its
		// reason, and the token "ERROR" is not passed on.
		reply = "{\"sc\":200,\"accountBalance\":[{\"rc\":\"FAILED\",\"errorMsg\":\"Closed\",\"nonCardToken\":\"ERROR\"}]}";
		AccountBalanceResponse declined = new AccountBalanceAdapterImpl().accountBalance(request).get(0);
		assertEquals(Status.DECLINED, declined.getStatus());
		assertEquals("Closed", declined.getReasonsDescription());
		assertNull(declined.getNonCardToken());
	}
}
