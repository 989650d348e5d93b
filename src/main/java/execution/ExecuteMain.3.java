package execution;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import model.In;

import org.apache.pdfbox.pdmodel.PDDocument;

public class ExecuteMain {

    public static void portoAlegre() throws Exception {
        String identificadorPrefeitura = "Prefeitura de Porto Alegre";
        String nomePrefeitura = "Porto Alegre";
        String nomearquivo = nomePrefeitura+".pdf";
        String codigoPrefeitura = "4314902";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

        List<In> inList = new ArrayList<>();

        // "\\s.*" matches from the first whitespace character to the end of the text.
        inList.add(new In(0f, 0f, 0f, 0f, false, "N\ufffd:", "I_NNF",  "","","\\s.*",false));
        inList.add(new In(0f, 0f, 0f, 0f, false, "NFS-e Substitu\ufffdda:", "I_NNF_SUB"));
        // This date pattern has no separator between the year and the hour. The regex here matches
        // every run of characters other than digits, '/' and ':', so removing those runs from a
        // date and time joins them into that shape.
        inList.add(new In(0f, 0f, 30f, 5f, false, "Emitida em:", "I_DEMI","","dd/MM/yyyyHH:mm:ss","[^0-9/:]+",false));
        inList.add(new In(0f, 0f, 100f, 5f, false, "C\ufffddigo de Verifica\ufffd\ufffdo:", "I_COD_VERIFIC","" ));
        inList.add(new In(-5f, 0f, 20f, 5f, false, "Natureza da Opera\ufffd\ufffdo:", "I_NATOP"));
        inList.add(new In(0f, 0f, 125f, 20f, false, "Discrimina\ufffd\ufffdo do(s) Servi\ufffdo(s)", "I_DISCRIMINACAO", "C\ufffddigo de Tributa\ufffd\ufffdo Municipal:"));
        inList.add(new In(0f, 5f, 20f, 3f, false, "Inscri\ufffd\ufffdo Municipal:[1]", "I_CUF"));
        // The same label can serve several fields. Here "Emitida em:" is used again, with a
        // different offset and size, to reach the issuer name rather than the date.
        inList.add(new In(-5f, 10f, 100f, 0f, false, "Emitida em:", "I_XNOME_EMIT"));
        // "[^0-9]+" matches every run of non-digits, so only the digits of the CPF or CNPJ are
        // left when the matches are removed.
        inList.add(new In(0f, 0f, 20f, 0f, false, "CPF/CNPJ:[1]", "I_CNPJ_EMIT","","","[^0-9]+",false));
        inList.add(new In(0f, 5f, 20f, 3f, false, "CPF/CNPJ:[1]", "I_XMUN_EMIT"));
        inList.add(new In(0f, 5f, 20f, 3f, false, "Inscri\ufffd\ufffdo Municipal:[1]", "I_UF_EMIT"));
        inList.add(new In(0f, 1f, 30f, 4f, false, "CPF/CNPJ:[2]", "I_XNOME_DEST"));
        inList.add(new In(0f, 0f, 20f, 0f, false, "CPF/CNPJ:[2]", "I_CNPJ_DEST","","","[^0-9]+",false));
        inList.add(new In(0f, 10f, 30f, 3f, false, "CPF/CNPJ:[2]", "I_XMUN_DEST"));
        inList.add(new In(0f, 10f, 30f, 3f, false, "Inscri\ufffd\ufffdo Municipal:[2]", "I_UF_DEST"));
        // This entry and the I_S1_VNF entry at the end of the list are identical except for the
        // field name, so both fields get the same value.
        inList.add(new In(0f, -1f, 60f, 0f, true, "Valor dos servi\ufffdos:[2]", "I_VPROD","","","",true));
        inList.add(new In(0f, -1f, 80f, 0f, false, "Base de C\ufffdlculo:", "I_BASECALCULO","","","",true));
        inList.add(new In(0f, -1f, 80f, 0f, false, "Al\ufffdquota:", "I_ALIQUOTA"));
        inList.add(new In(0f, -1f, 80f, 0f, false, "Valor do ISS:", "I_VALORISS","","","",true));
        inList.add(new In(0f, -1f, 15f, 0f, false, "PIS:", "I_VALORPIS","","","",true));
        inList.add(new In(0f, -1f, 15f, 0f, false, "COFINS:", "I_VALORCOFINS","","","",true));
        inList.add(new In(0f, -1f, 15f, 0f, false, "IR:", "I_VALORIR","","","",true));
        inList.add(new In(0f, -1f, 15f, 0f, false, "INSS:", "I_VALORINSS","","","",true));
        inList.add(new In(0f, -1f, 15f, 0f, false, "CSLL:", "I_VALORCSLL","","","",true));
        inList.add(new In(0f, -1f, 60f, 0f, true, "Valor dos servi\ufffdos:[2]", "I_S1_VNF","","","",true));

        // The file is read a second time as raw bytes, from the same path used for the document on
        // line 21. Both paths must stay in step.
        byte[] pdf = Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath());
        testeCampos(inList, document, nomearquivo, pdf);
        imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }

    public static void betim() throws Exception {
        String identificadorPrefeitura = "BETIM-MG";
        String nomePrefeitura = "Betim";
        String nomearquivo = nomePrefeitura+".pdf";
        String codigoPrefeitura = "3106705";

        PDDocument document = PDDocument.load(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo));
        System.out.println(identificadorPrefeitura);
        System.out.println(SearchInPdf.buscaIdentificadorPDF(identificadorPrefeitura, document));

        List<In> inList = new ArrayList<>();

        inList.add(new In(0f, 0f, 15f, 15f, false, "N\ufffdmero da NFS-e", "I_NNF","No. NFS-e Substitu\ufffdda:","","",false));
        inList.add(new In(0f, 0f, 0f,0f, false, "No. NFS-e Substitu\ufffdda:", "I_NNF_SUB"));
        inList.add(new In(0f, 0f, 30f, 0f, false, "Data e Hora da Autoriza\ufffd\ufffdo:", "I_DEMI","","dd/MM/yyyyHH:mm:ss","[^0-9/:]+",false));
        inList.add(new In(0f, 5f, 30f, 10f, false, "Data de Emiss\ufffdo:", "I_COD_VERIFIC","","","[^0-9]+",false));
        inList.add(new In(-40f, 3f, 30f, 5f, false, "Natureza de Opera\ufffd\ufffdo", "I_NATOP"));
        // Only this entry and I_VPROD set the fifth argument to true. The negative first offset
        // and the 400 width make this area much larger than the others.
        inList.add(new In(-200f, 0f, 400f, 20f, true, "Discrimina\ufffd\ufffdo dos Servi\ufffdos", "I_DISCRIMINACAO", "C\ufffddigo do Servi\ufffdo / Atividade"));
        // "((.*)[-])" is greedy and matches everything up to and including the last hyphen.
        // "([-](.*))" on the I_XMUN lines matches from the first hyphen to the end. The same
        // "Município:" text is therefore split into two parts by the regex alone.
        inList.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[1]", "I_CUF", "", "","((.*)[-])",false));
        inList.add(new In(0f, 0f, 80f, 0f, false, "Raz\ufffdo Social/Nome:[1]", "I_XNOME_EMIT"));
        inList.add(new In(0f, 0f, 30f, 0f, false, "CNPJ/CPF:[1]", "I_CNPJ_EMIT","","","[^0-9]+",false));
        inList.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[1]", "I_XMUN_EMIT","","","([-](.*))",false));
        inList.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[1]", "I_UF_EMIT","","","((.*)[-])",false));
        inList.add(new In(0f, 0f, 80f, 0f, false, "Raz\ufffdo Social/Nome:[2]", "I_XNOME_DEST"));
        inList.add(new In(0f, 0f, 30f, 0f, false, "CNPJ/CPF:[2]", "I_CNPJ_DEST","","","[^0-9]+",false));
        inList.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[2]", "I_XMUN_DEST","","","([-](.*))",false));
        inList.add(new In(0f, 0f, 40f, 0f, false, "Munic\ufffdpio:[2]", "I_UF_DEST","","","((.*)[-])",false));
        inList.add(new In(0f, 0f, 150f, 0f, true, "Valor dos Servi\ufffdos[1]", "I_VPROD","","","",true));
        inList.add(new In(0f, 0f, 100f, 0f, false, "Base de Calculo", "I_BASECALCULO","","","",true));
        inList.add(new In(0f, 0f, 100f, 0f, false, "Aliquota", "I_ALIQUOTA","","","",true));
        inList.add(new In(50f, 0f, 30f, 5f, false, "ISS a reter", "I_VALORISS","","","",true));
        // Each tax entry names the next label as its third string. The IR and INSS labels have no
        // colon, unlike the PIS and COFINS labels.
        inList.add(new In(0f, 0f, 80f, 0f, false, "PIS:", "I_VALORPIS","COFINS:","","",true));
        inList.add(new In(0f, 0f, 80f, 0f, false, "COFINS:", "I_VALORCOFINS","IR","","",true));
        inList.add(new In(0f, 0f, 80f, 0f, false, "IR", "I_VALORIR","INSS","","",true));
        inList.add(new In(0f, 0f, 80f, 0f, false, "INSS", "I_VALORINSS","CSLL","","",true));
        inList.add(new In(0f, 0f, 40f, 0f, false, "CSLL[2]", "I_VALORCSLL","","","",true));

        byte[] pdf = Files.readAllBytes(new File("/Users/usuario/Desktop/VM/CLIENTE/"+nomearquivo).toPath());
        testeCampos(inList, document, nomearquivo, pdf);
        imprimirTabela(inList, codigoPrefeitura, nomePrefeitura, identificadorPrefeitura);
    }
}
