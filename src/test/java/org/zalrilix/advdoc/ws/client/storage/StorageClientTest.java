/*
 * Runs each test through the SOAP storage client and the JSON one, against the shared server. Each
 * run works under its own folder path, tests/<form>, so the two runs never touch each other's
 * files. File and folder operations answer with an int result, 1 for done and 0 for not done. The
 * tests check that result together with its effect, as seen through a later list or load. Two
 * tests look beyond the storage API: one counts sessions on the server object, and one starts a
 * second server that requires basic credentials and stops it afterwards.
 */
package org.zalrilix.advdoc.ws.client.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.zalrilix.advdoc.ws.client.StandIn.call;

import es.tid.frawa.common.TdiSession;
import es.tid.frawa.service.servlet.TdiServiceException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;
import org.zalrilix.advdoc.ws.client.StandIn;
import org.zalrilix.advdoc.ws.client.storage.beans.*;
import org.zalrilix.advdoc.ws.client.storage.service.ZalriLixStorageJsonClient;
import org.zalrilix.advdoc.ws.client.storage.service.ZalriLixStorageSoapClient;

import stub.advdoc.AdvDocServer;

/** The storage clients, over SOAP and over JSON, against the stand-in server. */
@RunWith(Parameterized.class)
public class StorageClientTest {
	@Parameters(name = "{0}")
	public static Collection<Object[]> forms() {
		return StandIn.forms();
	}

	private final String form;
	private final Object client;
	/**
	 * Every request in this instance shares this folder path, and the constructor fills it in
	 * before any test runs.
	 */
	private final FolderPath path = new FolderPath();

	public StorageClientTest(String form) throws Exception {
		this.form = form;
		// client() chooses the SOAP or JSON class from form, so form must be set first.
		client = client(StandIn.url("storage/service"), null, null, null);
		path.addFolders("tests");
		path.addFolders(form);
	}

	private Object client(String url, TdiSession session, String user, String password) throws Exception {
		return form.equals("SOAP") ? new ZalriLixStorageSoapClient(url, session, user, password)
				: new ZalriLixStorageJsonClient(url, session, user, password);
	}

	/**
	 * overwrite is an int flag. With 0, an existing file is kept and the result is 0.
	 */
	private int store(String name, String contents, int overwrite) throws Exception {
		StoreFile_req req = new StoreFile_req();
		req.setPath(path);
		req.setFilename(name);
		req.setContents(contents);
		req.setOverwrite(overwrite);
		return ((StoreFile_resp) call(client, "StoreFile", req)).getResult();
	}

	private String load(String name) throws Exception {
		LoadFile_req req = new LoadFile_req();
		req.setPath(path);
		req.setFilename(name);
		return ((LoadFile_resp) call(client, "LoadFile", req)).getContents();
	}

	private String[] subFolders() throws Exception {
		GetSubFolders_req req = new GetSubFolders_req();
		req.setPath(path);
		return ((GetSubFolders_resp) call(client, "GetSubFolders", req)).getFolders();
	}

	@Test
	public void foldersAreCreatedListedAndRemoved() throws Exception {
		CreateFolder_req create = new CreateFolder_req();
		create.setPath(path);
		create.setFolder("sub");
		// The new folder becomes the only subfolder of the test path.
		assertEquals(1, ((CreateFolder_resp) call(client, "CreateFolder", create)).getResult());
		assertEquals(Arrays.asList("sub"), Arrays.asList(subFolders()));

		RemoveFolder_req remove = new RemoveFolder_req();
		remove.setPath(path);
		remove.setFolder("sub");
		assertEquals(1, ((RemoveFolder_resp) call(client, "RemoveFolder", remove)).getResult());
		assertEquals(0, subFolders().length);
		// Removing a folder that is already gone answers 0 rather than raising a fault.
		assertEquals(0, ((RemoveFolder_resp) call(client, "RemoveFolder", remove)).getResult());
	}

	@Test
	public void textFilesAreStoredLoadedListedAndRemoved() throws Exception {
		assertEquals(1, store("a.txt", "Fish & chips <b> ñ", 1));
		assertEquals(1, store("b.log", "other", 1));
		assertEquals("Fish & chips <b> ñ", load("a.txt"));

		// Without overwrite, the store answers 0 and the old contents stay.
		assertEquals(0, store("a.txt", "replaced", 0));
		assertEquals("Fish & chips <b> ñ", load("a.txt"));
		assertEquals(1, store("a.txt", "replaced", 1));
		assertEquals("replaced", load("a.txt"));

		GetFiles_req list = new GetFiles_req();
		list.setPath(path);
		// The filter keeps a.txt and leaves out b.log.
		list.setFilter("*.txt");
		assertEquals(Arrays.asList("a.txt"), Arrays.asList(((GetFiles_resp) call(client, "GetFiles", list)).getFiles()));

		RemoveFile_req remove = new RemoveFile_req();
		remove.setPath(path);
		remove.setFile("a.txt");
		assertEquals(1, ((RemoveFile_resp) call(client, "RemoveFile", remove)).getResult());
		assertEquals(0, ((GetFiles_resp) call(client, "GetFiles", list)).files_size());
	}

	@Test
	public void binaryFileRoundTrip() throws Exception {
		// The data holds every byte value from 0 to 255, so any value lost or changed by either
		// encoding shows up.
		byte[] data = new byte[256];
		for (int i = 0; i < data.length; i++) data[i] = (byte) i;
		StoreBinaryFile_req store = new StoreBinaryFile_req();
		store.setPath(path);
		store.setFilename("all.bin");
		store.setOverwrite(1);
		store.setData(data);
		assertEquals(1, ((StoreBinaryFile_resp) call(client, "StoreBinaryFile", store)).getResult());

		LoadBinaryFile_req load = new LoadBinaryFile_req();
		load.setPath(path);
		load.setFilename("all.bin");
		assertArrayEquals(data, ((LoadBinaryFile_resp) call(client, "LoadBinaryFile", load)).getData());
	}

	@Test
	public void loopbackReturnsNestedCompositeLists() throws Exception {
		Composite c = new Composite();
		c.setId(7);
		c.setName("composite & co");
		c.setValue(2.5);
		c.addComments("first");
		c.addComments("second");
		c.addYears(1999);
		TestLoopback sent = new TestLoopback();
		// A negative time checks that the sign survives the round trip.
		sent.setClientRequestTime(-42);
		sent.addData1(c);
		sent.addData3(c);
		// data3 gets the filled composite and an empty one. data2 is never set and must come back
		// empty.
		sent.addData3(new Composite());

		TestLoopback back = call(client, "TestLoopback", sent);
		assertEquals(-42, back.getClientRequestTime());
		assertEquals(0, back.data2_size());
		assertEquals(2, back.data3_size());
		// Only the first composite in data1 is checked field by field.
		Composite got = back.getData1(0);
		assertEquals("composite & co", got.getName());
		assertEquals(2.5, got.getValue(), 0);
		assertEquals(Arrays.asList("first", "second"), Arrays.asList(got.getComments()));
		assertEquals(1999, got.getYears(0));
	}

	@Test
	public void aMissingFileIsAFault() throws Exception {
		try {
			load("missing.txt");
			fail("no fault");
		} catch (TdiServiceException e) {
			// The fault text names the missing file.
			assertTrue(e.getFaultstring(), e.getFaultstring().contains("missing.txt"));
		}
	}

	@Test
	public void theSessionCookieIsKeptFromOneCallToTheNext() throws Exception {
		// The count is taken first because the shared server may already hold sessions from other
		// tests.
		int before = StandIn.SERVER.sessionCount();
		// With a TdiSession, the two calls are expected to add exactly one session to the server's
		// count, not two.
		Object withSession = client(StandIn.url("storage/service"), new TdiSession(), null, null);
		call(withSession, "GetSubFolders", new GetSubFolders_req());
		call(withSession, "GetSubFolders", new GetSubFolders_req());
		assertEquals(before + 1, StandIn.SERVER.sessionCount());
	}

	@Test
	public void wrongBasicCredentialsAreRefused() throws Exception {
		AdvDocServer guarded = AdvDocServer.create(0, "user", "secret", StandIn.STORAGE, StandIn.DATA);
		guarded.start();
		try {
			String url = "http://localhost:" + guarded.getPort() + "/zalrilix/storage/service";
			// With the right credentials, the call goes through.
			call(client(url, null, "user", "secret"), "GetSubFolders", new GetSubFolders_req());
			try {
				call(client(url, null, "user", "wrong"), "GetSubFolders", new GetSubFolders_req());
				fail("wrong password accepted");
			} catch (IOException e) {
				// The client surfaces refused credentials as an IOException whose message holds
				// the 401 status.
				assertTrue(e.getMessage(), e.getMessage().contains("401"));
			}
		} finally {
			// The server is stopped in finally, so a failed assertion doesn't leave it running.
			guarded.stop();
		}
	}
}
