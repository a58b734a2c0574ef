/*
 * Serves JSON over HTTP on the loopback address only, on the port given as main's one argument.
 * Every exchange goes through the synchronized handle, which parses any non-GET body as JSON and
 * passes it to route. route picks a handler by the path's ending, and the handler fills the reply;
 * the field sc carries the outcome, while the HTTP status sent is 200. Payments and funding are
 * recorded in the ledger under their referenceID, and mapped accounts are kept by uid. An
 * account's balance is the sum of its unreversed payments.
 */
package com.sylatix.ppd.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.ObjectNode;

/**
 * Stand-in for the platform's network service, which cannot be had here. It listens on localhost
 * only, answers every call with HTTP 200 and a JSON body carrying "sc", and computes each reply
 * from the request and from what it has recorded in memory: a ledger of payment and funding
 * transactions, and the accounts it has mapped. Start it with the port as the only argument.
 */
public final class NetworkServiceStandIn {

	private static final ObjectMapper MAPPER = new ObjectMapper();
	private static final String PROCESSED = "PROCESSED";

	/** One accepted payment or funding transaction. */
	private static final class Entry {
		long id;
		boolean payment;
		String accountNumber;
		long amount;
		String network;
		boolean reversed;
	}

	/** One mapped account. */
	private static final class MappedAccount {
		String partnerId;
		String uid;
		String accountNumber;
		String nameOnAccount;
		String reference;
		String nonCardToken;
	}

	private final Map<String, Entry> ledger = new LinkedHashMap<>();
	private final Map<String, MappedAccount> accounts = new LinkedHashMap<>();
	private final AtomicLong ids = new AtomicLong(100000);
	private final AtomicLong accountNumbers = new AtomicLong(20000000);
	private final HttpServer server;

	public NetworkServiceStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		new NetworkServiceStandIn(port);
		System.out.println("Network service stand-in listening on http://localhost:" + port);
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getQuery();
		ObjectNode reply = MAPPER.createObjectNode();
		try (InputStream in = exchange.getRequestBody()) {
			byte[] body = in.readAllBytes();
			JsonNode request = "GET".equals(exchange.getRequestMethod()) ? null : MAPPER.readTree(new String(body, StandardCharsets.UTF_8));
			if (request == null && !"GET".equals(exchange.getRequestMethod())) {
				throw new IOException("empty body");
			}
			route(path, query == null ? "" : query, request, reply);
		} catch (IOException notJson) {
			reply.removeAll();
			reply.put("sc", 400);
			reply.put("em", "InvalidRequest");
		}
		byte[] out = MAPPER.writeValueAsBytes(reply);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	private void route(String path, String query, JsonNode request, ObjectNode reply) {
		if (path.endsWith("/webhook/inbound/")) {
			inbound(request, reply);
		} else if (path.endsWith("/webhook/")) {
			reply.put("sc", 200);
		} else if (path.endsWith("/auto_reversal/")) {
			autoReversal(request, reply);
		} else if (path.endsWith("/transactions/")) {
			transfer(request, true, reply);
		} else if (path.endsWith("/funding/")) {
			transfer(request, false, reply);
		} else if (path.endsWith("/reversal/")) {
			reversal(request, reply);
		} else if (path.endsWith("/omneynetwork/transactionStatus")) {
			status(query, reply);
		} else if (path.endsWith("/omneynetwork/search/") && query.startsWith("authorize")) {
			authorize(request, reply);
		} else if (path.endsWith("/omneynetwork/search/") || path.endsWith("/omneynetwork/fundingEligible/")) {
			eligibility(request.path("queryNetwork"), reply);
		} else if (path.endsWith("/starlingnetwork/account-mapping/")) {
			mapAccount(partnerId(path), request.path("account-mapping"), reply);
		} else if (path.endsWith("/starlingnetwork/account-balance/")) {
			balance(partnerId(path), request.path("account-balance"), reply);
		} else {
			reply.put("sc", 404);
			reply.put("em", "NotFound");
		}
	}

	/** Payment (payment true) or funding: records it under its referenceID. */
	private void transfer(JsonNode request, boolean payment, ObjectNode reply) {
		String reference = text(request, "referenceID");
		JsonNode account = request.path("account");
		String cardNumber = text(account.path("debitCard"), "cardNumber");
		if (ledger.containsKey(reference)) {
			reply.put("sc", 409);
			reply.put("em", "DuplicateReferenceID");
			return;
		}
		if (cardNumber != null && !luhn(cardNumber)) {
			reply.put("sc", 422);
			reply.put("em", "AccountUnknown");
			return;
		}
		Entry entry = new Entry();
		entry.id = ids.incrementAndGet();
		entry.payment = payment;
		entry.accountNumber = cardNumber != null ? cardNumber : text(account, "ibanAcctNum");
		entry.amount = request.path("transaction").path("amount").getLongValue();
		entry.network = cardNetwork(cardNumber, payment);
		ledger.put(reference, entry);
		ObjectNode transaction = processed(reply, entry.id, entry.network);
		transaction.put("fundsAvailability", "Immediate");
	}

	private void reversal(JsonNode request, ObjectNode reply) {
		Entry original = ledger.get(text(request, "referenceID"));
		if (original == null || original.reversed) {
			reply.put("sc", 404);
			reply.put("em", "TransactionNotFound");
			return;
		}
		original.reversed = true;
		ObjectNode transaction = processed(reply, ids.incrementAndGet(), original.network);
		transaction.put("transactionType", original.payment ? "PRV" : "FRV");
	}

	private void autoReversal(JsonNode request, ObjectNode reply) {
		long transactionId = request.path("transactionId").getLongValue();
		Entry original = null;
		for (Entry entry : ledger.values()) {
			if (entry.id == transactionId && !entry.reversed) {
				original = entry;
			}
		}
		if (original != null) {
			original.reversed = true;
		}
		reply.put("sc", original != null ? 200 : 404);
		ObjectNode transaction = reply.putObject("transaction");
		transaction.put("status", original != null);
		transaction.put("transactionId", transactionId);
	}

	private void status(String query, ObjectNode reply) {
		String reference = query.startsWith("transactionReferenceId=") ? query.substring(23) : null;
		if (ledger.containsKey(reference)) {
			reply.put("sc", 200);
			reply.putObject("transaction").put("actionCode", "00");
		} else {
			reply.put("sc", 404);
			reply.put("em", "TransactionNotFound");
		}
	}

	private void inbound(JsonNode notification, ObjectNode reply) {
		reply.put("sc", 200);
		ObjectNode transaction = reply.putObject("transaction");
		transaction.put("fpid", text(notification, "fpid"));
		transaction.put("paymentUid", text(notification, "paymentUid"));
		transaction.put("tranAgrgtId", notification.path("tranAgrgtId").getLongValue());
		transaction.put("partnerId", notification.path("busnPrtnerId").getLongValue());
	}

	/** Payment, DARN and funding eligibility. */
	private void eligibility(JsonNode query, ObjectNode reply) {
		String cardNumber = text(query, "cardNumber");
		if (cardNumber == null || !luhn(cardNumber)) {
			reply.put("sc", 422);
			reply.put("em", "AccountUnknown");
			return;
		}
		reply.put("sc", 200);
		ObjectNode network = reply.putArray("cardNetworks").addObject();
		network.put("enabled", true);
		network.put("credit", true);
		network.put("type", "Debit");
		network.put("fundsAvailability", "Immediate");
		boolean visa = cardNumber.startsWith("4");
		network.put("productType", visa ? "Visa Classic" : "Debit MasterCard");
		network.put("cardBrand", visa ? "Visa" : "MasterCard");
	}

	private void authorize(JsonNode request, ObjectNode reply) {
		JsonNode address = request.path("billingAddress");
		reply.put("sc", 200);
		ObjectNode authorize = reply.putObject("authorize");
		authorize.put("authorizeID", String.valueOf(ids.incrementAndGet()));
		authorize.put("codeAVS", text(address, "addressLine1") != null && text(address, "zipcode") != null ? "Y" : "N");
		authorize.put("codeSecurityCode", text(request.path("debitCard"), "securityCode") != null ? "M" : "P");
		authorize.put("cardType", "Debit");
	}

	private void mapAccount(String partnerId, JsonNode request, ObjectNode reply) {
		MappedAccount account = new MappedAccount();
		account.partnerId = partnerId;
		account.uid = UUID.randomUUID().toString();
		account.accountNumber = text(request, "accountNumber");
		if (account.accountNumber == null) {
			account.accountNumber = String.valueOf(accountNumbers.incrementAndGet());
		}
		account.nameOnAccount = text(request, "nameOnAccount");
		account.reference = text(request, "accountReference");
		account.nonCardToken = text(request, "referenceNonCardToken");
		accounts.put(account.uid, account);
		reply.put("sc", 200);
		ObjectNode mapping = reply.putArray("accountMapping").addObject();
		mapping.put("rc", "SUCCESS");
		mapping.put("accountRef", account.reference);
		mapping.put("nameOnAccount", account.nameOnAccount);
		mapping.put("accountUid", account.uid);
		mapping.put("accountNumber", account.accountNumber);
	}

	/** The balances of the partner's accounts with the uid or token asked for, or all of them. */
	private void balance(String partnerId, JsonNode request, ObjectNode reply) {
		String uid = text(request, "acctUuid");
		String token = text(request, "nonCardToken");
		ArrayNode balances = MAPPER.createArrayNode();
		for (MappedAccount account : accounts.values()) {
			boolean asked = uid == null && token == null || account.uid.equals(uid)
					|| token != null && token.equals(account.nonCardToken);
			if (!asked || !account.partnerId.equals(partnerId)) {
				continue;
			}
			long value = 0;
			for (Entry entry : ledger.values()) {
				if (entry.payment && !entry.reversed && account.accountNumber.equals(entry.accountNumber)) {
					value += entry.amount;
				}
			}
			ObjectNode balance = balances.addObject();
			balance.put("rc", "SUCCESS");
			balance.put("accountHolder", account.nameOnAccount);
			balance.put("accountUid", account.uid);
			balance.put("nonCardToken", account.nonCardToken);
			balance.put("currency", "GBP");
			balance.put("value", String.valueOf(value));
		}
		if (balances.size() == 0) {
			reply.put("sc", 404);
			reply.put("ep", "404|Acco");
			reply.put("em", "Account doesn't exist");
			return;
		}
		reply.put("sc", 200);
		reply.put("accountBalance", balances);
	}

	/** The partner id in a path of the form .../partners/{id}/... */
	private static String partnerId(String path) {
		String rest = path.substring(path.indexOf("/partners/") + "/partners/".length());
		return rest.substring(0, rest.indexOf('/'));
	}

	/** Fills sc 200 and a processed "transaction" and returns the latter. */
	private static ObjectNode processed(ObjectNode reply, long id, String network) {
		reply.put("sc", 200);
		ObjectNode transaction = reply.putObject("transaction");
		String now = Instant.now().toString();
		transaction.put("transactionID", String.valueOf(id));
		transaction.put("statusSource", PROCESSED);
		transaction.put("statusDestination", PROCESSED);
		transaction.put("rc", "00");
		transaction.put("network", network);
		transaction.put("createdTime", now);
		transaction.put("processedTime", now);
		return transaction;
	}

	/** The network of a card by its first digit; an account with no card goes by FPS. */
	private static String cardNetwork(String cardNumber, boolean payment) {
		if (cardNumber == null) {
			return "FPS_OUTBOUND";
		}
		if (cardNumber.startsWith("4")) {
			return payment ? "VISAOCT" : "VISAAFT";
		}
		return payment ? "MoneySend" : "MoneySendFunding";
	}

	private static String text(JsonNode node, String field) {
		JsonNode value = node.get(field);
		return value == null || value.isNull() ? null : value.asText();
	}

	/** The Luhn (mod 10) check of a card number. */
	private static boolean luhn(String number) {
		int sum = 0;
		boolean doubled = false;
		for (int i = number.length() - 1; i >= 0; i--) {
			int digit = Character.digit(number.charAt(i), 10);
			if (digit < 0) {
				return false;
			}
			if (doubled) {
				digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
			}
			sum += digit;
			doubled = !doubled;
		}
		return !number.isEmpty() && sum % 10 == 0;
	}
}
