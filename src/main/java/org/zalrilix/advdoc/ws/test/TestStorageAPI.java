/*
 * Runs the storage service operations against one folder path in a fixed sequence: create a
 * subfolder, store a text file, read it back, list matching files and subfolders, then remove the
 * subfolder. Every request shares the same FolderPath object, so changing its segments moves all
 * the calls. A final loopback call sends a large request and prints its response together with the
 * round-trip time in milliseconds. Any exception ends the run.
 */
package org.zalrilix.advdoc.ws.test;

import org.zalrilix.advdoc.ws.client.storage.beans.Composite;
import org.zalrilix.advdoc.ws.client.storage.beans.CreateFolder_req;
import org.zalrilix.advdoc.ws.client.storage.beans.CreateFolder_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.FolderPath;
import org.zalrilix.advdoc.ws.client.storage.beans.GetFiles_req;
import org.zalrilix.advdoc.ws.client.storage.beans.GetFiles_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.GetSubFolders_req;
import org.zalrilix.advdoc.ws.client.storage.beans.GetSubFolders_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.LoadFile_req;
import org.zalrilix.advdoc.ws.client.storage.beans.LoadFile_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.RemoveFolder_req;
import org.zalrilix.advdoc.ws.client.storage.beans.RemoveFolder_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.StoreFile_req;
import org.zalrilix.advdoc.ws.client.storage.beans.StoreFile_resp;
import org.zalrilix.advdoc.ws.client.storage.beans.TestLoopback;
import org.zalrilix.advdoc.ws.client.storage.service.ZalriLixStorageSoapClient;

public class TestStorageAPI {
	public static void main(String args[]) {
		try {
			ZalriLixStorageSoapClient storageAPI = new ZalriLixStorageSoapClient(
			"http://localhost:8000/zalrilix/storage/service", null, null, null);

			// Segments are added one per call, in the order temp, test, ws, and this same object
			// is passed to every request below.
			FolderPath fPath = new FolderPath();
			fPath.addFolders("temp");
			fPath.addFolders("test");
			fPath.addFolders("ws");

			System.out.println("--------------- CreateFolder --------------");
			CreateFolder_req inbean_1 = new CreateFolder_req();
			inbean_1.setPath(fPath);
			// The name test_1 is given apart from the path; RemoveFolder at the end sends the same
			// path and name.
			inbean_1.setFolder("test_1");
			CreateFolder_resp outbean_1 = storageAPI.CreateFolder(inbean_1);
			System.out.println(outbean_1.toString());

			System.out.println("--------------- StoreFile --------------");
			StoreFile_req inbean_2 = new StoreFile_req();
			// The file's path is fPath itself, not test_1, so the later removal of test_1 does not
			// name this file.
			inbean_2.setPath(fPath);
			inbean_2.setFilename("ws_1.txt");
			inbean_2.setOverwrite(1);
			inbean_2.setContents("Web service client of statorage API");
			StoreFile_resp outbean_2 = storageAPI.StoreFile(inbean_2);
			System.out.println(outbean_2.toString());

			System.out.println("--------------- LoadFile --------------");
			LoadFile_req inbean_3 = new LoadFile_req();
			inbean_3.setPath(fPath);
			inbean_3.setFilename("ws_1.txt");
			LoadFile_resp outbean_3 = storageAPI.LoadFile(inbean_3);
			System.out.println(outbean_3.toString());

			System.out.println("--------------- GetFiles --------------");
			GetFiles_req inbean_4 = new GetFiles_req();
			inbean_4.setPath(fPath);
			// The pattern *.txt covers the ws_1.txt stored above.
			inbean_4.setFilter("*.txt");
			GetFiles_resp outbean_4 = storageAPI.GetFiles(inbean_4);
			System.out.println(outbean_4.toString());

			System.out.println("--------------- GetSubFolders --------------");
			GetSubFolders_req inbean_5 = new GetSubFolders_req();
			inbean_5.setPath(fPath);
			// Runs before RemoveFolder, while test_1 has not yet been removed.
			GetSubFolders_resp outbean_5 = storageAPI.GetSubFolders(inbean_5);
			System.out.println(outbean_5.toString());

			System.out.println("--------------- RemoveFolder --------------");
			RemoveFolder_req inbean_6 = new RemoveFolder_req();
			inbean_6.setPath(fPath);
			inbean_6.setFolder("test_1");
			RemoveFolder_resp outbean_6 = storageAPI.RemoveFolder(inbean_6);
			System.out.println(outbean_6.toString());

			System.out.println("--------------- TestLoopback --------------");
			TestLoopback inbean_7 = new TestLoopback();
			inbean_7.setClientRequestTime((int) System.currentTimeMillis());
			Composite c = new Composite();
			c.setId(1);
			c.setName("composite");
			c.setValue(1.0);
			// The one Composite receives 100 comments and 100 years, 1900 through 1999.
			for (int i = 0; i < 100; i++) {
				c.addComments("Comment");
				c.addYears(1900 + i);
			}
			// The same Composite object is added 100 times to each of the three lists, giving 300
			// list entries that all refer to this one object.
			for (int i = 0; i < 100; i++) {
				inbean_7.addData1(c);
				inbean_7.addData2(c);
				inbean_7.addData3(c);
			}
			// Only the single call is timed, so building the request and printing are left out;
			// the difference printed below is in milliseconds.
			long start = System.currentTimeMillis();
			TestLoopback outbean_7 = storageAPI.TestLoopback(inbean_7);
			long end = System.currentTimeMillis();
			System.out.println(outbean_7.toString());
			System.out.println(end - start);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
