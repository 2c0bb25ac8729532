/*
 * Reads the raw XML resource search_info with JDOM and turns each child element named search under
 * the root into an MRC_Search_Var holding its description and desc_class texts. One call opens the
 * stream, builds the document, walks the matching children and returns the list. The IOException
 * and JDOMException handlers can only be reached from the build step, before anything is added, so
 * those failures are logged at info level and an empty list is returned.
 */
package com.jallezo;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class Search_JDOMParser {
	private static final String LOGTAG = "MRCSearch";
	private static final String Search_TAG = "search";
	private static final String Search_Description = "description";
	private static final String Search_Class = "desc_class";


	public List<MRC_Search_Var> parseXML(Context c){
		InputStream in = c.getResources().openRawResource(R.raw.search_info);

		SAXBuilder myJDomBuilder = new SAXBuilder();

		List<MRC_Search_Var>result_list = new ArrayList<MRC_Search_Var>();
		try
		{

			Document myJDomDocument 			= myJDomBuilder.build(in);
			Element RootElement 										= myJDomDocument.getRootElement();
			List<Element> searchElements 					= RootElement.getChildren(Search_TAG);
			
			for(Element currentElement:searchElements){
				MRC_Search_Var search_item = new MRC_Search_Var();

				
				// getChildText gives null when the child element is absent, so either field of an
				// item may be null.
				String description = currentElement.getChildText(Search_Description);

				String desc_class = currentElement.getChildText(Search_Class);

				search_item.setSearch_Desc(description);
				search_item.setDesc_Class(desc_class);
				result_list.add(search_item);
			}
		}
		catch (IOException io) 
		{
			Log.i(LOGTAG,io.getMessage());
		} 
		catch (JDOMException JDOMe) 
		{
			Log.i(LOGTAG,JDOMe.getMessage());
		}

		return result_list;

	}

}
