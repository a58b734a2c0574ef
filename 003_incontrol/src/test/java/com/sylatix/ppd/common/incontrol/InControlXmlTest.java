/*
 * Checks the JAXB mapping of the request and reply classes in both directions. Requests are built
 * with setters, marshalled, and compared as exact strings, so element names, attribute names and
 * their order are all fixed. Replies are parsed from literal XML and read back through getters.
 */
package com.sylatix.ppd.common.incontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sylatix.ppd.common.incontrol.request.FundingAccount;
import com.sylatix.ppd.common.incontrol.request.GetDARNListRequest;
import com.sylatix.ppd.common.incontrol.request.InControlRequest;
import com.sylatix.ppd.common.incontrol.request.RegisterFundingAccountRequest;
import com.sylatix.ppd.common.incontrol.request.Signature;
import com.sylatix.ppd.common.incontrol.request.XMLAuthenticateRequest;
import com.sylatix.ppd.common.incontrol.response.DARN;
import com.sylatix.ppd.common.incontrol.response.DARNs;
import com.sylatix.ppd.common.incontrol.response.InControlResponse;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.junit.Test;

public class InControlXmlTest {

	/**
	 * The context is built from the object's runtime class. JAXB_FRAGMENT leaves out the XML
	 * declaration, so the expected strings start directly at the root element.
	 */
	private static String marshal(Object value) throws Exception {
		Marshaller marshaller = JAXBContext.newInstance(value.getClass()).createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
		StringWriter out = new StringWriter();
		marshaller.marshal(value, out);
		return out.toString();
	}

	/**
	 * type.cast turns a root that unmarshals to some other class into a ClassCastException before
	 * any assertion reads it.
	 */
	private static <T> T unmarshal(String xml, Class<T> type) throws Exception {
		return type.cast(JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new StringReader(xml)));
	}

	/**
	 * Each call returns a new account, so the two requests below each hold their own instance.
	 * Both expected strings show it as an empty element with AccountNumber ahead of AccountType.
	 */
	private static FundingAccount fundingAccount() {
		FundingAccount account = new FundingAccount();
		account.setAccountNumber("5555555555554444");
		account.setAccountType("CARD");
		return account;
	}

	@Test
	public void requestsMarshalToTheXmlTheirAnnotationsName() throws Exception {
		InControlRequest request = new InControlRequest();
		request.setIssuerId("ISS1");
		request.setVersion("2.0");
		XMLAuthenticateRequest authenticate = new XMLAuthenticateRequest();
		authenticate.setSource("PPD");
		authenticate.setExtUserName("svc-user");
		authenticate.setSignature(new Signature());
		request.setxmlAuthenticateRequest(authenticate);
		RegisterFundingAccountRequest register = new RegisterFundingAccountRequest();
		register.setFundingAccount(fundingAccount());
		request.setRegisterFundingAccountRequest(register);
		request.setEnableDARNServiceRequest("enable");
		request.setAllocateDARNRequest("allocate");

		// The request root is the lower-case inControlRequest, while the reply root read below is
		// InControlResponse. A new Signature with nothing set still appears as <Signature/>, and
		// the two string fields become plain element text.
		assertEquals("<inControlRequest IssuerId=\"ISS1\" Version=\"2.0\">"
				+ "<XMLAuthenticateRequest Source=\"PPD\" ExtUserName=\"svc-user\"><Signature/></XMLAuthenticateRequest>"
				+ "<RegisterFundingAccountRequest><FundingAccount AccountNumber=\"5555555555554444\" AccountType=\"CARD\"/>"
				+ "</RegisterFundingAccountRequest><EnableDARNServiceRequest>enable</EnableDARNServiceRequest>"
				+ "<AllocateDARNRequest>allocate</AllocateDARNRequest></inControlRequest>", marshal(request));

		GetDARNListRequest list = new GetDARNListRequest();
		list.setFrom("20240101");
		list.setTo("20241231");
		list.setFundingAccount(fundingAccount());
		// From and To pass through unchanged as attributes, ahead of the nested account.
		assertEquals("<getDARNListRequest From=\"20240101\" To=\"20241231\">"
				+ "<FundingAccount AccountNumber=\"5555555555554444\" AccountType=\"CARD\"/></getDARNListRequest>",
				marshal(list));
	}

	@Test
	public void repliesUnmarshalIntoTheirObjects() throws Exception {
		// Only some attributes are asserted: DARN's Pan, Expiry and Status, but not Avv, Id or
		// IssueDate. ReturnCode comes back as the string "0", not a number.
		InControlResponse response = unmarshal("<InControlResponse IssuerId=\"ISS1\" ReturnCode=\"0\" Version=\"2.0\">"
				+ "<XMLAuthenticateResponse/>"
				+ "<RegisterFundingAccountResponse><FundingAccount AccountNumber=\"555\" AccountType=\"CARD\"/></RegisterFundingAccountResponse>"
				+ "<EnableDARNServiceResponse Enabled=\"true\"><FundingAccount AccountNumber=\"555\"/></EnableDARNServiceResponse>"
				+ "<AllocateDARNResponse><FundingAccount AccountNumber=\"555\"/>"
				+ "<DARN Avv=\"123\" Expiry=\"2712\" Id=\"D1\" IssueDate=\"20241217\" Pan=\"5999000011112222\" Status=\"A\"/></AllocateDARNResponse>"
				+ "<Session SessionId=\"S-9\"/><Error/></InControlResponse>", InControlResponse.class);
		assertEquals("0", response.getReturnCode());
		assertEquals("ISS1", response.getIssuerId());
		assertNotNull(response.getXMLAuthenticateResponse());
		assertEquals("CARD", response.getRegisterFundingAccountResponse().getFundingAccount().getAccountType());
		assertEquals("true", response.getEnableDARNServiceResponse().getEnabled());
		DARN darn = response.getAllocateDARNResponse().getDARN();
		assertEquals("5999000011112222", darn.getPan());
		assertEquals("2712", darn.getExpiry());
		assertEquals("A", darn.getStatus());
		assertEquals("S-9", response.getSession().getSessionId());
		// An empty <Error/> still yields a non-null object, while the reply with no Error element
		// just below yields null. This is the distinction getError() callers depend on.
		assertNotNull(response.getError());

		assertNull(unmarshal("<InControlResponse ReturnCode=\"0\"/>", InControlResponse.class).getError());

		// Repeated DARN elements collect into getDarn() in document order, so index 1 is D2. The
		// round trip uses contains, so it fixes only the element and its Id-then-Pan attribute
		// order, not the wrapper.
		DARNs darns = unmarshal("<DARNs><DARN Id=\"D1\" Pan=\"1\"/><DARN Id=\"D2\" Pan=\"2\"/></DARNs>", DARNs.class);
		assertEquals(2, darns.getDarn().size());
		assertEquals("D2", darns.getDarn().get(1).getId());
		assertTrue(marshal(darns).contains("<DARN Id=\"D1\" Pan=\"1\"/>"));
	}
}
