/*
 * Converts two-digit bet codes between their input forms (keypad shortcuts and SMS shorthand),
 * Myanmar or Latin descriptions, and the list of two-digit numbers each code covers. A code's kind
 * is chosen by its length and then by its last one or two characters, and every dispatching method
 * below repeats that same length-then-suffix switch. GetReplaceCode and GetSMSDescToCode turn raw
 * input into codes, CheckValidCode and CheckValidCodeForSMS test them, GetDetail and GetQty expand
 * and count them through the Get* generator methods, and GetDesc, GetDescForVoucher and
 * GetPrintDesc render them. GetCodeFromMMDesc turns a rendered description back into a code. The
 * only shared state is the user language, read from globals on each call.
 */
package com.welvorio.smsreceiver.core;

import java.util.ArrayList;

public class D2Utility {
	
	/**
	 * Obtained once when the class loads. Each describe or parse call reads getUserLanguage() from
	 * it again, so a change to the language setting on this instance takes effect on the next
	 * call.
	 */
	private static Globals globals = Globals.getInstance();
	
	// Turns a bet code into its Myanmar description, in the user's font (Unicode or Zawgyi).
	public static String GetDesc(String strN)
	{
		// Starts as the input so that any code matching no branch comes back unchanged, for
		// example a plain number "12" or "12R".
		String strDesc = strN;
		switch(strN.length()){
			case 1:
				if(strN.equals("D")){
					if(globals.getUserLanguage().equals("Unicode")){
						strDesc = strN.replace("D", "အပူး");
					}else{
						strDesc = strN.replace("D", "အပူး");
					}
				}
				else if(strN.equals("P")){
					if(globals.getUserLanguage().equals("Unicode")){
						strDesc = strN.replace("P", "ပါဝါ");
					}else{
						strDesc = strN.replace("P", "ပါဝါ");
					}
				}
				break;
			case 2:
				switch(strN)
				{
					case "DO":
						if(globals.getUserLanguage().equals("Unicode")){
							strDesc ="မပူး";
						}else{
							strDesc ="မပူး";
						}
						break;
					 case "DE":
						 
						if(globals.getUserLanguage().equals("Unicode")){
							strDesc ="စုံပူး";
						}else{
							strDesc ="စုံပူး";
						}
						break;
					 case "OE":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="မစုံ";
							}else{
								strDesc ="မစုံ";
							}
							break;
					 case "OO":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="မမ";
							}else{
								strDesc ="မမ";
							}
							break;
					 case "EE":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="စုံစုံ";
							}else{
								strDesc ="စုံစုံ";
							}
							break;
					 case "EO":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="စုံမ";
							}else{
								strDesc ="စုံမ";
							}
							break;
					 case "NN":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="ညီအကို";
							}else{
								strDesc ="ညီအကို";
							}
							break;
					 case "NK":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="နက္ခတ်";
							}else{
								strDesc ="နကၡတ္";
							}
							break;
					default:
						// For a digit plus a suffix letter only the letter is replaced, so "3M"
						// becomes "3" followed by the M text. A two-character code that ends in
						// none of these letters is left as it was.
						String str3 = Globals.Right(strN, 1);
						if (str3.equals("A"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("A","အပါ");
							}else{
								strDesc = strN.replace("A","အပါ");
							}
						}
						else if (str3.equals("M"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("M", "မကပ်");
							}else{
								strDesc = strN.replace("M", "မကပ္");
							}
						}
						else if (str3.equals("S"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("S", "စုံကပ်");
							}else{
								strDesc = strN.replace("S", "စုံကပ္");
							}
						}
						else if (str3.equals("W"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("W", "နောက်");
							}else{
								strDesc = strN.replace("W", "ေနာက္");
							}
						}
						else if (str3.equals("B"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("B", "ဘရိတ်");
							}else{
								strDesc = strN.replace("B", "ဘရိတ္");
							}
						}
						else if (str3.equals("F"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("F", "ထိပ်");
							}else{
								strDesc = strN.replace("F", "ထိပ္");
							}
						}
						break;
				}
				break;
			case 3:
				String str2 = Globals.Right(strN, 1);
				if (str2.equals("R"))
				{
					
				}
				// A two-digit K code is described below, as the longer ones are.
				if (!str2.equals("K")) break;
			default:
				// Handles codes such as "1234K". For "123KP" the last character is P, so the K
				// branch fails and the KP branch replaces the two-letter suffix.
				String str = Globals.Right(strN, 1);
				if (str.equals("K"))
				{
					if(globals.getUserLanguage().equals("Unicode")){
						strDesc = strN.replace("K", "အပြီးရှင်း(အပူးမပါ)");
					}else{
						strDesc = strN.replace("K", "အၿပီးရွင္း(အပူးမပါ)");
					}
				}
				else if (Globals.Right(strN, 2).equals("KP"))
				{
					if(globals.getUserLanguage().equals("Unicode")){
						strDesc = strN.replace("KP", "အပြီးရှင်း(အပူးပါ)");
					}else{
						strDesc = strN.replace("KP", "အၿပီးရွင္း(အပူးပါ)");
					}
				}
				break;
		}
		
		return strDesc;
	}
	
	
	/**
	 * Rewrites SMS shorthand into codes: "APU" gives "D", "TRI" gives "T", "3*" gives "3F" and
	 * "*3" gives "3W". Every other string is returned as it came.
	 */
	public static String GetSMSDescToCode(String strN)
	{
		switch(strN.length()){
		case 3:
			if (strN.equals("APU")) return "D";
			if (strN.equals("TRI")) return "T";
			break;
		case 2:
			// A trailing star marks the F form and a leading star the W form. This is the reverse
			// of what GetPrintDesc produces for F and W.
			if (Globals.Right(strN, 1).equals("*")) return strN.substring(0, 1) + "F";
			if (strN.substring(0, 1).equals("*"))
			{
				strN = Globals.Right(strN, 1) + "W";
			}
			break;
		}
		return strN;
	}
	
	
	// Same as GetDesc, but the K and KP descriptions carry a line break marker for the voucher.
	public static String GetDescForVoucher(String strN)
	{
		// Only the K and KP texts differ from GetDesc. GetCodeFromMMDesc matches these exact
		// strings, so any change here must be made there as well.
		String strDesc = strN;
		switch(strN.length()){
			case 1:
				if(strN.equals("D")){
					if(globals.getUserLanguage().equals("Unicode")){
						strDesc = strN.replace("D", "အပူး");
					}else{
						strDesc = strN.replace("D", "အပူး");
					}
				}
				else if(strN.equals("P")){
					if(globals.getUserLanguage().equals("Unicode")){
						strDesc = strN.replace("P", "ပါဝါ");
					}else{
						strDesc = strN.replace("P", "ပါဝါ");
					}
				}
				break;
			case 2:
				switch(strN)
				{
					case "DO":
						if(globals.getUserLanguage().equals("Unicode")){
							strDesc ="မပူး";
						}else{
							strDesc ="မပူး";
						}
						break;
					 case "DE":
						 
						if(globals.getUserLanguage().equals("Unicode")){
							strDesc ="စုံပူး";
						}else{
							strDesc ="စုံပူး";
						}
						break;
					 case "OE":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="မစုံ";
							}else{
								strDesc ="မစုံ";
							}
							break;
					 case "OO":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="မမ";
							}else{
								strDesc ="မမ";
							}
							break;
					 case "EE":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="စုံစုံ";
							}else{
								strDesc ="စုံစုံ";
							}
							break;
					 case "EO":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="စုံမ";
							}else{
								strDesc ="စုံမ";
							}
							break;
					 case "NN":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="ညီအကို";
							}else{
								strDesc ="ညီအကို";
							}
							break;
					 case "NK":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="နက္ခတ်";
							}else{
								strDesc ="နကၡတ္";
							}
							break;
					default:
						String str3 = Globals.Right(strN, 1);
						if (str3.equals("A"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("A","အပါ");
							}else{
								strDesc = strN.replace("A","အပါ");
							}
						}
						else if (str3.equals("M"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("M", "မကပ်");
							}else{
								strDesc = strN.replace("M", "မကပ္");
							}
						}
						else if (str3.equals("S"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("S", "စုံကပ်");
							}else{
								strDesc = strN.replace("S", "စုံကပ္");
							}
						}
						else if (str3.equals("W"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("W", "နောက်");
							}else{
								strDesc = strN.replace("W", "ေနာက္");
							}
						}
						else if (str3.equals("B"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("B", "ဘရိတ်");
							}else{
								strDesc = strN.replace("B", "ဘရိတ္");
							}
						}
						else if (str3.equals("F"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("F", "ထိပ်");
							}else{
								strDesc = strN.replace("F", "ထိပ္");
							}
						}
						break;
				}
				break;
			case 3:
				String str2 = Globals.Right(strN, 1);
				if (str2.equals("R"))
				{
					
				}
				// A two-digit K code is described below, as the longer ones are.
				if (!str2.equals("K")) break;
			default:
				String str = Globals.Right(strN, 1);
				if (str.equals("K"))
				{
					if(globals.getUserLanguage().equals("Unicode")){
						// In the Java source "\\n" is two characters, a backslash followed by n,
						// and not a newline. GetCodeFromMMDesc searches for the same two
						// characters.
						strDesc = strN.replace("K", "အပြီးရှင်း\\n(အပူးမပါ)");
					}else{
						strDesc = strN.replace("K", "အၿပီးရွင္း\\n(အပူးမပါ)");
					}
				}
				else if (Globals.Right(strN, 2).equals("KP"))
				{
					if(globals.getUserLanguage().equals("Unicode")){
						strDesc = strN.replace("KP", "အပြီးရှင်း\\n(အပူးပါ)");
					}else{
						strDesc = strN.replace("KP", "အၿပီးရွင္း\\n(အပူးပါ)");
					}
				}
				break;
		}
		return strDesc;
	}
	
	
	// Turns a Myanmar description back into its bet code; only the first matching term is replaced.
	public static String GetCodeFromMMDesc(String strMMDesc)
	{
		// The order of the tests matters because longer terms contain shorter ones. Each branch
		// replaces every occurrence of its term and then returns at once.
		if(globals.getUserLanguage().equals("Unicode")){
			// The P text is tested first because it contains the shorter term that a later branch
			// maps to A.
			if(strMMDesc.contains("ပါဝါ")){
				return strMMDesc.replace("ပါဝါ", "P");
			}else if(strMMDesc.contains("အပြီးရှင်း\\n(အပူးမပါ)")){
				return strMMDesc.replace("အပြီးရှင်း\\n(အပူးမပါ)", "K");
			}else if(strMMDesc.contains("အပြီးရှင်း\\n(အပူးပါ)")){
				return strMMDesc.replace("အပြီးရှင်း\\n(အပူးပါ)", "KP");
			}else if(strMMDesc.contains("အပြီးရှင်း(အပူးမပါ)")){
				return strMMDesc.replace("အပြီးရှင်း(အပူးမပါ)", "K");
			}else if(strMMDesc.contains("အပြီးရှင်း(အပူးပါ)")){
				return strMMDesc.replace("အပြီးရှင်း(အပူးပါ)", "KP");
			}else if(strMMDesc.contains("နက္ခတ်")){
				return strMMDesc.replace("နက္ခတ်", "NK");
			}else if(strMMDesc.contains("ညီအကို")){
				return strMMDesc.replace("ညီအကို", "NN");
			}else if(strMMDesc.contains("ညီကို")){
				return strMMDesc.replace("ညီကို", "NN");
			}else if(strMMDesc.contains("ညီအစ်ကို")){
				return strMMDesc.replace("ညီအစ်ကို", "NN");
			}else if(strMMDesc.contains("စုံစုံ")){
				return strMMDesc.replace("စုံစုံ", "EE");
			}else if(strMMDesc.contains("စုံမ")){
				return strMMDesc.replace("စုံမ", "EO");
			}else if(strMMDesc.contains("မစုံ")){
				return strMMDesc.replace("မစုံ", "OE");
			}else if(strMMDesc.contains("မမ")){
				return strMMDesc.replace("မမ", "OO");
			}else if(strMMDesc.contains("စုံပူး")){
				return strMMDesc.replace("စုံပူး", "DE");
			}else if(strMMDesc.contains("စုံအပူး")){
				return strMMDesc.replace("စုံအပူး", "DE");
			}else if(strMMDesc.contains("မအပူး")){
				return strMMDesc.replace("မအပူး", "DO");
			}else if(strMMDesc.contains("မပူး")){
				return strMMDesc.replace("မပူး", "DO");
			}else if(strMMDesc.contains("ပါတ်")){
				return strMMDesc.replace("ပါတ်", "A");
			}else if(strMMDesc.contains("ပတ်")){
				return strMMDesc.replace("ပတ်", "A");
			}else if(strMMDesc.contains("ဘရိတ်")){
				return strMMDesc.replace("ဘရိတ်", "B");
			}else if(strMMDesc.contains("ထိပ်")){
				return strMMDesc.replace("ထိပ်", "F");
			}else if(strMMDesc.contains("နောက်")){
				return strMMDesc.replace("နောက်", "W");
			}else if(strMMDesc.contains("ပိတ်")){
				return strMMDesc.replace("ပိတ်", "W");
			}else if(strMMDesc.contains("မကပ်")){
				return strMMDesc.replace("မကပ်", "M");
			}else if(strMMDesc.contains("စုံကပ်")){
				return strMMDesc.replace("စုံကပ်", "S");
			}else if(strMMDesc.contains("အပါ")){
				return strMMDesc.replace("အပါ", "A");
			}else if(strMMDesc.contains("ပါ")){
				return strMMDesc.replace("ပါ", "A");
			}else if(strMMDesc.contains("အပူး")){
				return strMMDesc.replace("အပူး", "D");
			}else if(strMMDesc.equals("ပူး")){
				return strMMDesc.replace("ပူး", "D");
			}
		}else{
			if(strMMDesc.contains("ပါဝါ")){
				return strMMDesc.replace("ပါဝါ", "P");
			}else if(strMMDesc.contains("အၿပီးရွင္း\\n(အပူးမပါ)")){
				return strMMDesc.replace("အၿပီးရွင္း\\n(အပူးမပါ)", "K");
			}else if(strMMDesc.contains("အၿပီးရွင္း\\n(အပူးပါ)")){
				return strMMDesc.replace("အၿပီးရွင္း\\n(အပူးပါ)", "KP");
			}else if(strMMDesc.contains("အၿပီးရွင္း(အပူးမပါ)")){
				return strMMDesc.replace("အၿပီးရွင္း(အပူးမပါ)", "K");
			}else if(strMMDesc.contains("အၿပီးရွင္း(အပူးပါ)")){
				return strMMDesc.replace("အၿပီးရွင္း(အပူးပါ)", "KP");
			}else if(strMMDesc.contains("နကၡတ္")){
				return strMMDesc.replace("နကၡတ္", "NK");
			}else if(strMMDesc.contains("ညီအကို")){
				return strMMDesc.replace("ညီအကို", "NN");
			}else if(strMMDesc.contains("ညီကို")){
				return strMMDesc.replace("ညီကို", "NN");
			}else if(strMMDesc.contains("ညီအစ္ကို")){
				return strMMDesc.replace("ညီအစ္ကို", "NN");
			}else if(strMMDesc.contains("စုံစုံ")){
				return strMMDesc.replace("စုံစုံ", "EE");
			}else if(strMMDesc.contains("စုံမ")){
				return strMMDesc.replace("စုံမ", "EO");
			}else if(strMMDesc.contains("မစုံ")){
				return strMMDesc.replace("မစုံ", "OE");
			}else if(strMMDesc.contains("မမ")){
				return strMMDesc.replace("မမ", "OO");
			}else if(strMMDesc.contains("စုံပူး")){
				return strMMDesc.replace("စုံပူး", "DE");
			}else if(strMMDesc.contains("စုံအပူး")){
				return strMMDesc.replace("စုံအပူး", "DE");
			}else if(strMMDesc.contains("မအပူး")){
				return strMMDesc.replace("မအပူး", "DO");
			}else if(strMMDesc.contains("မပူး")){
				return strMMDesc.replace("မပူး", "DO");
			}else if(strMMDesc.contains("ပါတ္")){
				return strMMDesc.replace("ပါတ္", "A");
			}else if(strMMDesc.contains("ဘရိတ္")){
				return strMMDesc.replace("ဘရိတ္", "B");
			}else if(strMMDesc.contains("ထိပ္")){
				return strMMDesc.replace("ထိပ္", "F");
			}else if(strMMDesc.contains("ေနာက္")){
				return strMMDesc.replace("ေနာက္", "W");
			}else if(strMMDesc.contains("ပိတ္")){
				return strMMDesc.replace("ပိတ္", "W");
			}else if(strMMDesc.contains("မကပ္")){
				return strMMDesc.replace("မကပ္", "M");
			}else if(strMMDesc.contains("စုံကပ္")){
				return strMMDesc.replace("စုံကပ္", "S");
			}else if(strMMDesc.contains("အပါ")){
				return strMMDesc.replace("အပါ", "A");
			}else if(strMMDesc.contains("ပါ")){
				return strMMDesc.replace("ပါ", "A");
			}else if(strMMDesc.contains("အပူး")){
				return strMMDesc.replace("အပူး", "D");
			}else if(strMMDesc.equals("ပူး")){
				// This branch assigns instead of returning, but the final return yields the same
				// value.
				strMMDesc = strMMDesc.replace("ပူး", "D");
			}
		}
		
		
		// A description that matches no term is returned unchanged.
		return strMMDesc;
	}
	
	
	// Latin description of a bet code for printing.
	public static String GetPrintDesc(String strN)
	{
		// Both language branches below produce the same Latin text. Codes of three or more
		// characters are returned as they came.
		String strDesc = strN;
		
		switch(strN.length()){
			case 1:
				if(strN.equals("D")){
					if(globals.getUserLanguage().equals("Unicode")){
						strDesc = strN.replace("D", "A PU");
					}else{
						strDesc = strN.replace("D", "A PU");
					}
				}
				else if(strN.equals("P")){
					if(globals.getUserLanguage().equals("Unicode")){
						strDesc = strN.replace("P", "POWER");
					}else{
						strDesc = strN.replace("P", "POWER");
					}
				}
				break;
			case 2:
				switch(strN)
				{
					case "DO":
						if(globals.getUserLanguage().equals("Unicode")){
							strDesc ="MA PU";
						}else{
							strDesc ="MA PU";
						}
						break;
					 case "DE":
						 
						if(globals.getUserLanguage().equals("Unicode")){
							strDesc ="SON PU";
						}else{
							strDesc ="SON PU";
						}
						break;
					 case "OE":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="MA SON";
							}else{
								strDesc ="MA SON";
							}
							break;
					 case "OO":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="MA MA";
							}else{
								strDesc ="MA MA";
							}
							break;
					 case "EE":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="SON SON";
							}else{
								strDesc ="SON SON";
							}
							break;
					 case "EO":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="SON MA";
							}else{
								strDesc ="SON MA";
							}
							break;
					 case "NN":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="NYI KO";
							}else{
								strDesc ="NYI KO";
							}
							break;
					 case "NK":
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc ="NAT KHAT";
							}else{
								strDesc ="NAT KHAT";
							}
							break;
					default:
						String str3 = Globals.Right(strN, 1);
						if (str3.equals("A"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("A"," A PAR");
							}else{
								strDesc = strN.replace("A"," A PAR");
							}
						}
						else if (str3.equals("M"))
						{
								strDesc = strN.replace("M", " MaKat");
						}
						else if (str3.equals("S"))
						{
								strDesc = strN.replace("S", " SoneKat");
						}
						else if (str3.equals("W"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								// "3W" prints as "*3" and "3F" prints as "3*", the star forms that
								// GetSMSDescToCode reads back.
								strDesc = "*" + strN.replace("W", "");
							}else{
								strDesc = "*" + strN.replace("W", "");
							}
						}
						else if (str3.equals("B"))
						{
								strDesc = strN.replace("B", " BREAK");
						}
						else if (str3.equals("F"))
						{
							if(globals.getUserLanguage().equals("Unicode")){
								strDesc = strN.replace("F", "*");
							}else{
								strDesc = strN.replace("F", "*");
							}
						}
						break;
				}
				break;
			case 3:
				String str2 = Globals.Right(strN, 1);
				if (str2.equals("R"))
				{
					
				}
				break;
		}
		
		return strDesc;
	}

	/**
	 * Returns the ten doubles, from "00" to "99", in digit order.
	 */
	public static String[] GetT()
	{
		ArrayList<String> list = new ArrayList<String>();
		for(int i =0; i<10;i++)
		{
			String digit = String.valueOf(i);
			list.add(digit.concat(digit));
		}
		
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Needs at least two characters, since it reads the first two digits. "12R" gives 12 and 21,
	 * and "11R" gives only 11.
	 */
	public static String[] GetR(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		String first = strN.substring(0, 1);
		String second = strN.substring(1, 2);

		if (first.equals(second))
		{   
			list.add(first.concat(second));
		}
		else
		{
			list.add(first.concat(second));
			list.add(second.concat(first));
		}
		
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Pairs the code digit with every digit in both orders and adds the double once. "3A" gives
	 * 03, 30, 13, 31, ... and 33, which makes 19 numbers.
	 */
	public static String[] GetApr(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		String codeDigit = strN.substring(0, 1);
		
		for(int i =0; i<10;i++)
		{
			String digit = String.valueOf(i);
			
			if (codeDigit.equals(digit))
			{
				list.add(digit.concat(codeDigit));
			}
			else
			{
				list.add(digit.concat(codeDigit));
				list.add(codeDigit.concat(digit));
			}
			
		}
		return list.toArray(new String[list.size()]);
	}

	/**
	 * The code digit followed by each even digit: "3S" gives 30, 32, 34, 36 and 38.
	 */
	public static String[] GetSoneKat(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		String codeDigit = strN.substring(0, 1);
		list.add(codeDigit.concat("0"));
		list.add(codeDigit.concat("2"));
		list.add(codeDigit.concat("4"));
		list.add(codeDigit.concat("6"));
		list.add(codeDigit.concat("8"));
		
		return list.toArray(new String[list.size()]);
	}

	/**
	 * The code digit followed by each odd digit: "3M" gives 31, 33, 35, 37 and 39.
	 */
	public static String[] GetMaKat(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		String codeDigit = strN.substring(0, 1);

		list.add(codeDigit.concat("1"));
		list.add(codeDigit.concat("3"));
		list.add(codeDigit.concat("5"));
		list.add(codeDigit.concat("7"));
		list.add(codeDigit.concat("9"));
		
		return list.toArray(new String[list.size()]);
	}
	
	// All pairs whose digit sum ends in the given digit.
	public static String[] GetBr(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		String codeDigit = strN.substring(0, 1);
		for(int i =0; i<10;i++)
		{
			for(int j =0; j<10;j++)
			{
				// The sum of two digits runs from 0 to 18, so it is compared by its last digit.
				// With "5B" both 5 and 15 match, giving 05, 14, 23, ... and 96. Each first digit
				// has exactly one matching second digit, so the result always holds ten pairs.
				String sum = String.valueOf(i+j);
				String sj = String.valueOf(j);
				if(codeDigit.equals(Globals.Right(sum,1))){
					list.add(String.valueOf(i).concat(sj)); 
				}
			}
				  
		}
		return list.toArray(new String[list.size()]);
	}

	/**
	 * The code digit in front: "3F" gives 30 through 39.
	 */
	public static String[] GetFHtake(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		String codeDigit = strN.substring(0, 1);
		for(int i =0; i<10;i++)
		{
			String digit = String.valueOf(i);
			list.add(codeDigit.concat(digit));
			
		}
		return list.toArray(new String[list.size()]);
		
	}
	
	/**
	 * The code digit at the back: "3W" gives 03, 13, ... and 93.
	 */
	public static String[] GetWHtake(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		String codeDigit = strN.substring(0, 1);
		for(int i =0; i<10;i++)
		{
			String digit = String.valueOf(i);
			
			list.add(digit.concat(codeDigit));
			
		}
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Gives the same ten doubles as GetT.
	 */
	public static String[] GetAPuu()
	{
		ArrayList<String> list = new ArrayList<String>();
		for(int i =0; i<10;i++)
		{
			String digit = String.valueOf(i);
			list.add(digit.concat(digit));
		}
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Pairs the digits that lie five apart, in both orders: 05, 50, 16, 61, ... 49, 94, ten
	 * numbers in all.
	 */
	public static String[] GetPW()
	{
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < 5; i++)
		{
			String low = String.valueOf(i);
			String high = String.valueOf(i + 5);
			
			list.add(low.concat(high));
			list.add(high.concat(low));
		}
		
		return list.toArray(new String[list.size()]);
	}

	/**
	 * A fixed list of five digit pairs in both orders, ten numbers in all.
	 */
	public static String[] GetNK()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("07"); list.add("70"); 
		
		list.add("18"); list.add("81");
		
		list.add("24"); list.add("42");
		
		list.add("35"); list.add("53");
		
		list.add("69"); list.add("96");
		
		return list.toArray(new String[list.size()]);
	}

	/**
	 * The wrap-around pairs 0-1 and 0-9 are added by hand. The loop then adds 1-2 up to 8-9 in
	 * both orders, giving 4 + 16 = 20 numbers.
	 */
	public static String[] GetNN()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("01"); list.add("10");
		
		list.add("09"); list.add("90");
		
		for (int i = 1; i < 9; i++)
		{
			String lower = String.valueOf(i);
			String upper = String.valueOf(i + 1);
			
			list.add(lower.concat(upper));
			list.add(upper.concat(lower));
		}
		
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Both digits even, 5 × 5 = 25 numbers. GetEO, GetOE and GetOO below each give 25 as well for
	 * their parity patterns.
	 */
	public static String[] GetEE()
	{
		ArrayList<String> list = new ArrayList<String>();
		
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				if (Globals.IsEven(i) && Globals.IsEven(j))
				{
					list.add(String.valueOf(i).concat(String.valueOf(j)));
				}
			}
		}
		
		return list.toArray(new String[list.size()]);
	}

	public static String[] GetEO()
	{
		ArrayList<String> list = new ArrayList<String>();
		
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				if (Globals.IsEven(i) && !Globals.IsEven(j))
				{
					list.add(String.valueOf(i).concat(String.valueOf(j)));
				}
			}
		}
		
		return list.toArray(new String[list.size()]);
	}

	public static String[] GetOE()
	{
		ArrayList<String> list = new ArrayList<String>();
		
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				if (!Globals.IsEven(i) && Globals.IsEven(j))
				{
					list.add(String.valueOf(i).concat(String.valueOf(j)));
				}
			}
		}
		
		return list.toArray(new String[list.size()]);
	}

	public static String[] GetOO()
	{
		ArrayList<String> list = new ArrayList<String>();
		
		for (int i = 0; i < 10; i++)
		{
			for (int j = 0; j < 10; j++)
			{
				if (!Globals.IsEven(i) && !Globals.IsEven(j))
				{
					list.add(String.valueOf(i) + String.valueOf(j));
				}
			}
		}
		
		return list.toArray(new String[list.size()]);
	}

	/**
	 * The five even doubles: 00, 22, 44, 66 and 88.
	 */
	public static String[] GetDE()
	{
		ArrayList<String> list = new ArrayList<String>();
		
		for (int i = 0; i < 10; i++)
		{
			if (Globals.IsEven(i))
			{
				list.add(String.valueOf(i).concat(String.valueOf(i)));
			}
		}
		
		return list.toArray(new String[list.size()]);
	}

	/**
	 * The five odd doubles: 11, 33, 55, 77 and 99.
	 */
	public static String[] GetDO()
	{
		ArrayList<String> list = new ArrayList<String>();
		
		for (int i = 0; i < 10; i++)
		{
			if(!Globals.IsEven(i))
				list.add(String.valueOf(i).concat(String.valueOf(i)));
		}
		
		return list.toArray(new String[list.size()]);
	}

	public static String[] GetShaung(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		// Every "OT" is removed, and the remaining characters are the excluded digits. For "123OT"
		// seven digits stay free, which gives 7 × 6 = 42 pairs.
		strN = strN.replace("OT", "");
		
		for (int i = 0; i <= 9; i++)
		{
			for (int j = 0; j <= 9; j++)
			{
				// Pairs of two different digits, neither of them in the code, each once.
				if (!strN.contains(String.valueOf(i)) && !strN.contains(String.valueOf(j)) && i != j)
				{
					list.add(String.valueOf(i).concat(String.valueOf(j)));
				}
			}
		}
		
		return list.toArray(new String[list.size()]);
	}

	public static String[] GetShaungPuu(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		// With "ND" removed, "123ND" leaves seven free digits, which gives 7 × 7 = 49 numbers, the
		// doubles included.
		strN = strN.replace("ND", "");

		String first,second;
		for (int i = 0; i <= 9; i++)
		{
			for (int j = 0; j <= 9; j++)
			{
				first = String.valueOf(i);
				second = String.valueOf(j);
				// As in GetShaung, but doubles are kept.
				if (!strN.contains(first) && !strN.contains(second))
				{
					list.add(first.concat(second));
				}
			}
		}
		
		return list.toArray(new String[list.size()]);
	}

	/**
	 * Every unordered pair of different characters is emitted in both orders. "123K" gives 12, 21,
	 * 13, 31, 23 and 32. A repeated digit would emit the same pairs more than once, and
	 * CheckValidCode rejects such codes.
	 */
	public static String[] GetKhway(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		strN = strN.replace("K", "");
		for (int i = 0; i <= strN.length() - 1; i++)
		{
			String first = strN.substring(i,i+1);
			for (int j = i + 1; j <= strN.length() - 1; j++)
			{
				String second = strN.substring(j,j+1);
				if (!first.equals(second))
				{
					list.add(first.concat(second));
					list.add(second.concat(first));
				}
			}
		}
		
		return list.toArray(new String[list.size()]);
	}

	public static String[] GetKhwayPuu(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		// Only the K is removed, so "123KP" becomes "123P". Both loops stop at length - 2, which
		// leaves out that trailing P.
		strN = strN.replace("K", "");
		for (int i = 0; i <= strN.length() - 2; i++)
		{
			String first = strN.substring(i,i+1);
			// Each digit's double comes first, and then its pairs with the later digits. "123KP"
			// gives 11, 12, 21, 13, 31, 22, 23, 32 and 33, nine numbers.
			list.add(first.concat(first));
			for (int j = i + 1; j <= strN.length() - 2; j++)
			{
				 String second = strN.substring(j , j+1);
				if (!first.equals(second))
				{
					list.add(first.concat(second));
					list.add(second.concat(first));
				}
			}
		}
		
		return list.toArray(new String[list.size()]);
	}

	// Pairs every digit before the dash with every digit after it.
	public static String[] GetKat(String strN)
	{
		ArrayList<String> list = new ArrayList<String>();
		// A dash must be present, since indexOf returns -1 without one and substring(0, -1)
		// throws.
		int dashPos = strN.indexOf("-");
		String beforeDash = strN.substring(0, dashPos);
		
		for (int i = 0; i < dashPos; i++)
		{
			String first = beforeDash.substring(i, i + 1);
			// "12-34" gives 13, 31, 14, 41, 23, 32, 24 and 42. A digit that appears on both sides
			// adds its double only once. Overlapping sides, such as "12-12", can still produce
			// repeats.
			for (int j = dashPos + 1; j < strN.length(); j++)
			{
				String second = strN.substring(j, j + 1);
				if (first.equals(second))
				{
					list.add(first.concat(second));
				}
				else
				{
					list.add(first.concat(second));
					list.add(second.concat(first));
				}
			}
		}

		return list.toArray(new String[list.size()]);
	}
	

	public static boolean CheckKat(String strN)
	{
		// Needs more than four characters, such as "12-34", a dash that is not the first
		// character, and text on both sides that isNumeric accepts.
		return strN.length()>4 && strN.indexOf("-")>0 && Globals.isNumeric(strN.substring(0, strN.indexOf("-"))) && Globals.isNumeric(strN.substring(strN.indexOf("-")+1,strN.length()));
	}
	

	public static String[] GetDetail(String strN)
	{
		// Any code that matches no branch returns this one-slot array with a null element. A dash
		// code such as "12-34" is one of these, because it ends in a digit; GetKat expands such
		// codes.
		String[] strDetail = new String[1];

		switch(strN.length()){
			case 1:
				if(strN.equals("D")){
					strDetail = D2Utility.GetAPuu();
				}
				else if(strN.equals("P")){
					strDetail = D2Utility.GetPW();
				}
			break;
			case 2:
				switch(strN){
					case "DO":
						strDetail = D2Utility.GetDO();
						break;
					 case "DE":
						strDetail = D2Utility.GetDE();
						break;
					 case "OE":
						strDetail = D2Utility.GetOE();
						break;
					 case "OO":
						strDetail = D2Utility.GetOO();
						break;
					 case "EE":
						strDetail = D2Utility.GetEE();
						break;
					 case "EO":
						strDetail = D2Utility.GetEO();
						break;
					 case "NN":
						strDetail = D2Utility.GetNN();
						break;
					 case "NK":
						strDetail = D2Utility.GetNK();
						break;
					default:
						String str3 =  Globals.Right(strN,1);
						
						switch(str3){
							case "A":
								strDetail = D2Utility.GetApr(strN);
								break;
							case "F":
								strDetail = D2Utility.GetFHtake(strN);
								break;
							case "W":
								strDetail = D2Utility.GetWHtake(strN);
								break;
							case "B":
								strDetail = D2Utility.GetBr(strN);
								break;
							
							case "M":
								strDetail = D2Utility.GetMaKat(strN);
								break;
							case "S":
								strDetail = D2Utility.GetSoneKat(strN);
								break;
							default:
								// A plain two-digit number stands for itself, so "12" gives
								// ["12"].
								if(Globals.isNumeric(strN)){
									strDetail[0] = strN;
								}
								break;
						}
						break;
				}
			break;
			case 3:
				String str2 = Globals.Right(strN,1);
				// "12R" is expanded by GetR and "12K" by GetKhway.
				if(str2.equals("R")){
					strDetail = D2Utility.GetR(strN);
				}else if(str2.equals("K")){
					strDetail = D2Utility.GetKhway(strN);
				}
			break;
			default:
				String str =  Globals.Right(strN,1);
				// Longer codes are expanded only when they end in K or KP.
				if(str.equals("K")){
					strDetail = D2Utility.GetKhway(strN);
				}
				else if(Globals.Right(strN,2).equals("KP")){
					strDetail = D2Utility.GetKhwayPuu(strN);
				}
			break;
		}
		
		return strDetail;
	}
	
	public static int GetQty(String strN)
	{
		// Returns the length of the array chosen below. An unrecognized code keeps this one-slot
		// array and so counts as 1.
		String[] strDetail = new String[1];
		switch(strN.length()){
			case 1:
				if(strN.equals("D")){
					strDetail = D2Utility.GetAPuu();
				}
				else if(strN.equals("P")){
					strDetail = D2Utility.GetPW();
				}
			break;
			case 2:
				switch(strN){
					case "DO":
						strDetail = D2Utility.GetDO();
						break;
					 case "DE":
						strDetail = D2Utility.GetDO();
						break;
					 case "OE":
						strDetail = D2Utility.GetOE();
						break;
					 case "OO":
						strDetail = D2Utility.GetOO();
						break;
					 case "EE":
						strDetail = D2Utility.GetEE();
						break;
					 case "EO":
						strDetail = D2Utility.GetEO();
						break;
					 case "NN":
						strDetail = D2Utility.GetNN();
						break;
					 case "NK":
						 strDetail = D2Utility.GetNK();
						break;
					default:
						String str3 =  Globals.Right(strN,1);
						
						switch(str3){
							case "A":
								strDetail = D2Utility.GetApr(strN);
								break;
							case "F":
								strDetail = D2Utility.GetFHtake(strN);
								break;
							case "W":
								strDetail = D2Utility.GetWHtake(strN);
								break;
							case "B":
								strDetail = D2Utility.GetBr(strN);
								break;
							case "M":
								strDetail = D2Utility.GetMaKat(strN);
								break;
							case "S":
								strDetail = D2Utility.GetSoneKat(strN);
								break;
							default:
								if(Globals.isNumeric(strN)){
									strDetail[0] = strN;
								}
								break;
						}
						break;
				}
			break;
			case 3:
				String str2 = Globals.Right(strN,1);
				if(str2.equals("R")){
					strDetail = D2Utility.GetR(strN);
				}else if(Globals.Right(strN,1).equals("K")){
					strDetail = D2Utility.GetKhway(strN);
				}
				
				break;
			default:
					if(Globals.Right(strN,1).equals("K")){
						strDetail = D2Utility.GetKhway(strN);
					}
					else if(Globals.Right(strN,2).equals("KP")){
						strDetail = D2Utility.GetKhwayPuu(strN);
					}
					
			break;
		}
		
		return strDetail.length ;
	}
	
	/**
	 * Accepts the same code forms that GetDetail expands, plus single-dash ranges, and applies
	 * extra rules against repeated digits.
	 */
	public static boolean CheckValidCode(String strN){
		switch(strN.length()){
			case 1:
				if(strN.equals("D")){
					return true;
				}
				else if(strN.equals("P")){
					return true;
				}
			break;
			// Every path of the inner switch returns, so control never falls through into case 3.
			case 2:
				switch(strN){
					case "DO":
					case "DE":
					case "OE":
					case "OO":
					case "EE":
					case "EO":
					case "NN":
					case "NK":
					return true;
					default:
						String str3 = Globals.Right(strN,1);
						
						switch(str3){
								case "A":
								case "F":
								case "W":
								case "B":
								case "M":
								case "S":
									return true;
							default:
								if(Globals.isNumeric(strN)){
									// A two-character string that isNumeric accepts is still
									// rejected if it contains a dash or a dot.
									return strN.indexOf("-")<0 && strN.indexOf(".")<0;
								}
								return false;
						}
				}
			case 3:
				// "12R" is valid and "11R" is not. A K suffix replaces the R test, so "12K" is
				// valid and "11K" is not.
				boolean valid = Globals.Right(strN, 1).equals("R") && !strN.substring(0,1).equals(strN.substring(1,2));
				if(Globals.Right(strN, 1).equals("K")){
					valid = !strN.substring(0, 1).equals(strN.substring(1, 2));
				}
				return valid;
			default:
				
				if(Globals.Right(strN, 1).equals("K")){
					// Valid only when no digit repeats: "1234K" passes and "1123K" fails. replace
					// removes every K.
					return D2Utility.CheckIncludeSameDigit(strN.replace("K", "")) != 1;
				}
				else if(Globals.Right(strN,2).equals("KP")){
					return D2Utility.CheckIncludeSameDigit(strN.replace("KP", "")) != 1;
				}else if(strN.length()>4 && strN.indexOf("-")>0){
					// A second dash makes the code invalid. With one dash, both sides must pass
					// isNumeric, as in "12-34".
					if(strN.indexOf("-",strN.indexOf("-")+1)>0){
						return false;
					}else{
						return Globals.isNumeric(strN.substring(0, strN.indexOf("-"))) && Globals.isNumeric(strN.substring(strN.indexOf("-")+1,strN.length())); 
					}
				}
				return false;
		}
		
		return false;
	}
	
	public static boolean CheckRCode(String strN){
		// True only for three-character codes that end in R.
		boolean isR = false ;
		if(strN.length() == 3){
			 isR = Globals.Right(strN, 1).equals("R");
		}
		return isR;
	}
	
	/**
	 * Same as CheckValidCode, but it also accepts the SMS forms "*3", "3*" and "APU". For dash
	 * codes it checks only that there is a single dash, not that both sides are numeric.
	 */
	public static boolean CheckValidCodeForSMS(String strN){
		switch(strN.length()){
			case 1:
				if(strN.equals("D")){
					return true;
				}
				else if(strN.equals("P")){
					return true;
				}
			break;
			case 2:
				switch(strN){
					case "DO":
					case "DE":
					case "OE":
					case "OO":
					case "EE":
					case "EO":
					case "NN":
					case "NK":
					return true;
					default:
						String str3 = Globals.Right(strN,1);
						
						switch(str3){
								case "A":
								case "F":
								case "W":
								case "B":
								case "M":
								case "S":
									return true;
							default:
								// The star forms are accepted here because GetSMSDescToCode turns
								// them into W and F codes.
								if(Globals.Left(strN, 1).equals("*"))
								{
									return true;
								}else if(Globals.Right(strN, 1).equals("*")){
									return true;
								}else if(Globals.isNumeric(strN)){
									return strN.indexOf("-")<0 && strN.indexOf(".")<0;
								}
								return false;
						}
				}
			case 3:
				if(strN.equals("APU")){
					return true;
				}else{
					boolean valid = Globals.Right(strN, 1).equals("R") && !strN.substring(0,1).equals(strN.substring(1,2));
					if(Globals.Right(strN, 1).equals("K")){
						valid = !strN.substring(0, 1).equals(strN.substring(1, 2));
					}
					return valid;
				}
				
			default:
				
				if(Globals.Right(strN, 1).equals("K")){
					return D2Utility.CheckIncludeSameDigit(strN.replace("K", "")) != 1;
				}
				else if(Globals.Right(strN,2).equals("KP")){
					return D2Utility.CheckIncludeSameDigit(strN.replace("KP", "")) != 1;
				}else if(strN.length()>4 && strN.indexOf("-")>0){
					return strN.indexOf("-",strN.indexOf("-")+1) < 0;
				}
				return false;
		}
		
		return false;
	}
	
	// Returns 1 when any character occurs more than once, otherwise 0.
	public static int CheckIncludeSameDigit(String strN){
		// "1213" gives 1, while "123" and the empty string give 0.
		int found = 0;
		int length = strN.length();
		for (int i = 0; i <= length - 2; i++)
		{
			String first = strN.substring(i,i+1);
			for (int j = i + 1; j <= length - 1; j++)
			{
				String second = strN.substring(j,j+1);
				if (first.equals(second))
				{
					found = 1;
					// Leaves only the inner loop. The outer loop keeps running, but found stays 1.
					break;
				}
			}
		}
		return found;
	}
	
	// Maps keypad shortcut input to bet codes.
	public static String GetReplaceCode(String strN){
		strN = strN.toUpperCase();
		
		// Exact shortcuts are tested before the suffix rules, so "-+" becomes "K" and not "-R".
		switch(strN){
			case "/": return "D"; 
			case "+": return "DE"; 
			case ".": return "DO"; 
			case "-/": return "ND";
			case "-*": return "OT"; 
			
			case "-+": return "K"; 
			case "-.": return "KP"; 
		}
		switch(Globals.Right(strN, 1)){
			// Every "*" is replaced, and the result falls through to the final return: "3*"
			// becomes "3A". A lone "*" is returned unchanged.
			case "*": 
				if(strN.length()>1){
					strN = strN.replace("*", "A");
				}
				break;
			case "+": 
				if(strN.length()>1){
					return strN.replace("+", "R");
				} 
				break;
			case "-": 
				// Only two-character input is converted, so "3-" becomes "3F", while "12-" falls
				// through unchanged.
				if(strN.length()==2){
					return strN.replace("-", "F");
				} 
				break;
			case ".": 
				if(strN.length()>1){
					// "3." becomes "3W". A trailing "+" gives R in the same way, so "12+" becomes
					// "12R".
					return strN.replace(".", "W");
				}
				break;
		}
		return strN;
	}

}
