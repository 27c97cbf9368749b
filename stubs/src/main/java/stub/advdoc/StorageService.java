/*
 * Stand-in for the AdvDoc storage service (part of the stand-in server AdvDocServer): folders and
 * files on a real folder. A request's FolderPath names the folders below that folder. Each result
 * is 1 when the operation succeeded and 0 when it did not; a missing file or folder on a load or a
 * list is a fault.
 */
package stub.advdoc;

import es.tid.frawa.service.servlet.TdiServiceException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.util.Arrays;

import org.zalrilix.advdoc.ws.client.storage.beans.*;

public class StorageService {
	private final File root;

	public StorageService(File root) {
		this.root = root;
		root.mkdirs();
	}

	private File folder(FolderPath path) {
		File dir = root;
		for (String name : path.getFolders()) dir = new File(dir, name);
		return dir;
	}

	private static File existing(File file) throws TdiServiceException {
		if (!file.exists()) throw new TdiServiceException("Client", "Not found: " + file.getName(), file.getPath());
		return file;
	}

	private static int result(boolean done) {
		return done ? 1 : 0;
	}

	public CreateFolder_resp CreateFolder(CreateFolder_req req) {
		File dir = new File(folder(req.getPath()), req.getFolder());
		return new CreateFolder_resp(result(dir.mkdirs() || dir.isDirectory()));
	}

	/** Removes the folder with all it holds. */
	public RemoveFolder_resp RemoveFolder(RemoveFolder_req req) throws IOException {
		File dir = new File(folder(req.getPath()), req.getFolder());
		if (!dir.isDirectory()) return new RemoveFolder_resp(0);
		try (var files = Files.walk(dir.toPath())) {
			files.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
		}
		return new RemoveFolder_resp(result(!dir.exists()));
	}

	public GetSubFolders_resp GetSubFolders(GetSubFolders_req req) throws TdiServiceException {
		GetSubFolders_resp resp = new GetSubFolders_resp();
		File dir = existing(folder(req.getPath()));
		for (String name : names(dir))
			if (new File(dir, name).isDirectory()) resp.addFolders(name);
		return resp;
	}

	/** The files of the folder whose names match the filter, a glob such as *.txt; all for an empty one. */
	public GetFiles_resp GetFiles(GetFiles_req req) throws TdiServiceException {
		File dir = existing(folder(req.getPath()));
		String filter = req.getFilter().isEmpty() ? "*" : req.getFilter();
		PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + filter);
		GetFiles_resp resp = new GetFiles_resp();
		for (String name : names(dir))
			if (new File(dir, name).isFile() && matcher.matches(Paths.get(name))) resp.addFiles(name);
		return resp;
	}

	public StoreFile_resp StoreFile(StoreFile_req req) throws IOException {
		return new StoreFile_resp(store(folder(req.getPath()), req.getFilename(), req.getOverwrite(),
				req.getContents().getBytes(StandardCharsets.UTF_8)));
	}

	public StoreBinaryFile_resp StoreBinaryFile(StoreBinaryFile_req req) throws IOException {
		return new StoreBinaryFile_resp(store(folder(req.getPath()), req.getFilename(), req.getOverwrite(), req.getData()));
	}

	/** Writes the file, making its folders; an existing file is kept when overwrite is 0. */
	private static int store(File dir, String name, int overwrite, byte[] data) throws IOException {
		File file = new File(dir, name);
		if (file.exists() && overwrite == 0) return 0;
		dir.mkdirs();
		Files.write(file.toPath(), data);
		return 1;
	}

	public LoadFile_resp LoadFile(LoadFile_req req) throws IOException, TdiServiceException {
		File file = existing(new File(folder(req.getPath()), req.getFilename()));
		return new LoadFile_resp(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}

	public LoadBinaryFile_resp LoadBinaryFile(LoadBinaryFile_req req) throws IOException, TdiServiceException {
		File file = existing(new File(folder(req.getPath()), req.getFilename()));
		return new LoadBinaryFile_resp(Files.readAllBytes(file.toPath()));
	}

	public RemoveFile_resp RemoveFile(RemoveFile_req req) {
		File file = new File(folder(req.getPath()), req.getFile());
		return new RemoveFile_resp(result(file.isFile() && file.delete()));
	}

	public TestLoopback TestLoopback(TestLoopback req) {
		return req;
	}

	public TestParser TestParser(TestParser req) {
		return req;
	}

	private static String[] names(File dir) {
		String[] names = dir.list();
		if (names == null) names = new String[0];
		Arrays.sort(names);
		return names;
	}
}
